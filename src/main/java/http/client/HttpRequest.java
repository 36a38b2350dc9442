/*
 * Read-only view of one outgoing request, taking the method, URL, headers and attributes from an
 * HttpRequestData. The coroutine context is not stored; each access asks the owning call, so it
 * always reflects whatever that call currently reports.
 */
package http.client;

import attributes.Attributes;

import call.ClientCall;

import http.Headers;
import http.HeadersImpl;
import http.HttpMethod;
import http.Url;

import kotlin.coroutines.CoroutineContext;

public final class HttpRequest implements HttpRequestScope {
    public final ClientCall call;
    public final HttpMethod method;
    public final Url url;
    public final HeadersImpl headers;
    public final Attributes attributes;

    /**
     * Fields hold the same objects as the data instance, so changes made through either are
     * visible through both.
     */
    public HttpRequest(ClientCall call, HttpRequestData data) {
        this.call = call;
        this.method = data.method;
        this.url = data.url;
        this.headers = data.headers;
        this.attributes = data.attributes;
    }

    @Override
    public final Headers getHeaders() {
        return this.headers;
    }

    @Override
    public final HttpMethod getMethod() {
        return this.method;
    }

    @Override
    public final Url getUrl() {
        return this.url;
    }

    @Override
    public final Attributes getAttributes() {
        return this.attributes;
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        return this.call.getCoroutineContext();
    }
}

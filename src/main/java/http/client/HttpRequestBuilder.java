/*
 * Mutable builder for a request that collects method, URL parts, headers, body, a job handle and
 * attributes, starting from the default method, an empty body and a fresh job. A socket timeout is
 * kept as an attribute rather than a field. Client options go into a map stored under the
 * capabilities attribute key, which is created on first use. copyFrom overwrites this builder's
 * state with another builder's.
 */
package http.client;

import app.adutil.AdUtils;

import attributes.AttributeKey;
import attributes.Attributes;

import body.EmptyBody;

import collections.CollectionUtils;

import coroutines.CoroutineLauncher;
import coroutines.JobHandle;

import engine.ContextKeys;

import http.HeadersBuilder;
import http.HttpMessageBuilder;
import http.HttpMethod;
import http.RequestLine;

import net.brasanix.client.TimeoutConfig;
import net.brasanix.client.TimeoutKey;

import timeouts.SocketTimeout;

import java.util.List;
import java.util.Map;

public final class HttpRequestBuilder implements HttpMessageBuilder {
    public final RequestLine parameters = new RequestLine();
    public HttpMethod method = HttpMethod.DEFAULT;
    public final HeadersBuilder headers = new HeadersBuilder(7);
    public Object body = EmptyBody.INSTANCE;
    public JobHandle scope = CoroutineLauncher.newJob();
    public final Attributes attributes = new Attributes();

    @Override
    public final HeadersBuilder getHeaders() {
        return this.headers;
    }

    public final void setMethod(HttpMethod value) {
        // Dereferences the argument so a null method throws before anything is assigned.
        value.getClass();
        this.method = value;
    }

    // A null value removes the stored setting.
    public final void setSocketTimeout(SocketTimeout timeout) {
        Attributes attrs = this.attributes;
        if (timeout != null) {
            attrs.put(RequestKeys.SOCKET_TIMEOUT, timeout);
            return;
        }
        AttributeKey key = RequestKeys.SOCKET_TIMEOUT;
        attrs.getClass();
        key.getClass();
        attrs.getMap().remove(key);
    }

    /**
     * The map comes from ServiceFactory id 0 (a new LinkedHashMap) only when the key is absent, so
     * repeated calls share one map and a later value replaces the earlier one.
     */
    public final void putClientOption(TimeoutConfig value) {
        AttributeKey key = ContextKeys.CAPABILITIES;
        ServiceFactory factory = new ServiceFactory(0);
        Map map = (Map) this.attributes.computeIfAbsent(key, factory);
        map.put(TimeoutKey.KEY, value);
    }

    /**
     * The job handle is not copied, and source attributes are put over this builder's, so keys
     * present only here survive the copy.
     */
    public final void copyFrom(HttpRequestBuilder builder) {
        builder.getClass();
        this.method = builder.method;
        this.body = builder.body;
        Attributes source = builder.attributes;
        // Goes through setSocketTimeout so a source without a timeout removes the one stored here.
        setSocketTimeout((SocketTimeout) source.getOrNull(RequestKeys.SOCKET_TIMEOUT));
        RequestLine requestLine = this.parameters;
        RequestLine requestLine2 = builder.parameters;
        com.bumptech.glide.g.L(requestLine, requestLine2);
        List list = requestLine.pathSegments;
        list.getClass();
        requestLine.pathSegments = list;
        AdUtils.putAllEntries(this.headers, builder.headers);
        this.attributes.getClass();
        // Iterates a snapshot of the source's keys as a list instead of the live key set.
        for (AttributeKey key : (List<AttributeKey>) CollectionUtils.toList((Iterable) source.getMap().keySet())) {
            key.getClass();
            this.attributes.put(key, source.get(key));
        }
    }
}

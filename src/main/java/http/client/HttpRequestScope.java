/*
 * Read access to a request's attributes, method and URL, combined with message headers and a
 * coroutine scope for work tied to that request.
 */
package http.client;

import attributes.Attributes;

import http.HttpMessage;
import http.HttpMethod;
import http.Url;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineScope;

public interface HttpRequestScope extends HttpMessage, CoroutineScope {
    Attributes getAttributes();

    @Override
    CoroutineContext getCoroutineContext();

    HttpMethod getMethod();

    Url getUrl();
}

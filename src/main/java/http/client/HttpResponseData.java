package http.client;

import http.HeadersImpl;
import http.HttpProtocolVersion;
import http.HttpStatusCode;

import io.ktor.utils.io.t_2;

import kotlin.coroutines.CoroutineContext;

import time.Timestamp;
import time.Timestamps;

public final class HttpResponseData {
    public final HttpStatusCode statusCode;
    public final Timestamp requestTime;
    public final HeadersImpl headers;
    public final HttpProtocolVersion version;
    /**
     * Typed as Object, though the constructor only accepts a t_2.
     */
    public final Object bodyChannel;
    public final CoroutineContext callContext;
    public final Timestamp responseTime;

    /**
     * requestTime, version, body and callContext must be non-null. statusCode and headers are not
     * checked.
     */
    public HttpResponseData(HttpStatusCode statusCode, Timestamp requestTime, HeadersImpl headers, HttpProtocolVersion version, t_2 body, CoroutineContext callContext) {
        requestTime.getClass();
        version.getClass();
        body.getClass();
        callContext.getClass();
        this.statusCode = statusCode;
        this.requestTime = requestTime;
        this.headers = headers;
        this.version = version;
        this.bodyChannel = body;
        this.callContext = callContext;
        // Set in the constructor, unlike requestTime, which the caller supplies.
        this.responseTime = Timestamps.of(null);
    }

    @Override
    public final String toString() {
        return "HttpResponseData=(statusCode=" + this.statusCode + ")";
    }
}

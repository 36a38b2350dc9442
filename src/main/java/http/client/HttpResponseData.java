/*
 * Immutable record of a received response: status, headers, protocol version, body channel and
 * call context, plus two timestamps. requestTime is supplied by the caller, while responseTime is
 * read from the current clock when the object is constructed. Only the status code appears in the
 * string form.
 */
package http.client;

import io.ktor.http.HeadersImpl;
import io.ktor.http.HttpProtocolVersion;
import io.ktor.http.HttpStatusCode;

import io.ktor.utils.io.ByteReadChannel;

import kotlin.coroutines.CoroutineContext;

import io.ktor.util.date.DateJvmKt;
import io.ktor.util.date.GMTDate;

public final class HttpResponseData {
    public final HttpStatusCode statusCode;
    public final GMTDate requestTime;
    public final HeadersImpl headers;
    public final HttpProtocolVersion version;
    /**
     * Typed as Object, though the constructor only accepts a ByteReadChannel.
     */
    public final Object bodyChannel;
    public final CoroutineContext callContext;
    public final GMTDate responseTime;

    public HttpResponseData(HttpStatusCode statusCode, GMTDate requestTime, HeadersImpl headers, HttpProtocolVersion version, ByteReadChannel body, CoroutineContext callContext) {
        // A null request time, version, body or context throws NullPointerException here;
        // statusCode and headers are not checked.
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
        // A null argument asks for the current time, so this records the moment of construction.
        this.responseTime = DateJvmKt.GMTDate(null);
    }

    @Override
    public final String toString() {
        return "HttpResponseData=(statusCode=" + this.statusCode + ")";
    }
}

// Stand-in for OkHttp's HTTP/2 ErrorCode under the name the merged code calls it by (OkHttp 4.12 is served, with other internals).
package http2;

public enum ErrorCode {
    PROTOCOL_ERROR
}

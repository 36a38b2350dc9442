// Stand-in for gRPC's OkHttp transport internals (not served): ErrorCode.
package nj;

public enum a_2 {
    NO_ERROR, PROTOCOL_ERROR, INTERNAL_ERROR
}

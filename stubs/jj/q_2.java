// Stand-in for gRPC's OkHttp transport internals (not served): ConnectivityState.
package jj;

public enum q_2 {
    CONNECTING, READY, TRANSIENT_FAILURE, IDLE, SHUTDOWN
}

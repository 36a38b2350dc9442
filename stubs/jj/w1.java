// Stand-in for gRPC's OkHttp transport internals (not served): SecurityLevel.
package jj;

public enum w1 {
    NONE, INTEGRITY, PRIVACY_AND_INTEGRITY
}

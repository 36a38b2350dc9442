// Stand-in for gRPC's OkHttp transport internals (not served): a scheduled runnable.
package jj;

public final class e2_2 {
}

// Stand-in for gRPC's OkHttp transport internals (not served): a call option holder.
package jj;

public final class h {
}

// Stand-in for gRPC's OkHttp transport internals (not served): Metadata.
package jj;

public final class k1 {
}

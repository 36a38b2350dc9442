// Stand-in for gRPC's OkHttp transport internals (not served): a metric callback.
package jj;

public class g {
}

// Stand-in for gRPC's OkHttp transport internals (not served): a subchannel picker.
package jj;

public class u0_2 {
}

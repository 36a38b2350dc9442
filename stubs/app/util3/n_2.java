// Stand-in for gRPC's OkHttp transport internals (not served): an empty buffer.
package app.util3;

public final class n_2 {
}

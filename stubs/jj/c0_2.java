// Stand-in for gRPC's OkHttp transport internals (not served): the transport attribute keys (a: remote address, b: local address, c_3: SSL session).
package jj;

public final class c0_2 {
    public static final Object a = "remote-addr";
    public static final Object b = "local-addr";
    public static final Object c_3 = "ssl-session";
}

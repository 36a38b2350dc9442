// Stand-in for gRPC's OkHttp transport internals (not served): Status (n: INTERNAL; h, withDescription).
package jj;

public final class c2 {
    public static final c2 n = new c2(null);

    public final String description;

    public c2(String description) {
        this.description = description;
    }

    public c2 h(String description) {
        return new c2(description);
    }
}

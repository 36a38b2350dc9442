// Stand-in for gRPC's OkHttp transport internals (not served): Attributes.Builder.
package pp;

import jj.b_2;

public final class g {
    private final b_2 attributes;

    public g(b_2 base) {
        this.attributes = new b_2();
        if (base != null) {
            attributes.values.putAll(base.values);
        }
    }

    public void t(Object key, Object value) {
        attributes.values.put(key, value);
    }

    public b_2 g() {
        return attributes;
    }
}

// Stand-in for Volley's internals as an ad SDK bundles them (not served): Response (a: result, c: error, d: intermediate).
package u0;

import com.android.volley.VolleyError;

public final class s_2 {
    public Object a;
    public VolleyError c;
    public boolean d;
}

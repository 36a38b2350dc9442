// Stand-in for Volley's internals as an ad SDK bundles them (not served): Request.
package u0;

import com.android.volley.VolleyError;

public abstract class l {
    public abstract boolean isCanceled();

    public abstract void finish(String tag);

    public abstract void deliverResponse(Object response);

    public abstract void deliverError(VolleyError error);

    public abstract void addMarker(String tag);
}

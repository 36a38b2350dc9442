// Stand-in for an ad SDK's MRAID controller: with no ads nothing is loaded (MraidController, not served).
package ads.mraid;

import android.content.Context;

public class MraidController extends MraidAd {
    public final PermissionDialog config;

    public MraidController(Context context, PermissionDialog config) {
        this.config = config;
    }

    public void load(String adm) {
    }

    @Override
    public void destroy() {
    }

    @Override
    public void show(Object activity) {
    }
}

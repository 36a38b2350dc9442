// Stand-in for an ad SDK's MRAID view (not served): a plain view that keeps its state.
package ads.mraid;

import android.content.Context;
import android.view.View;

import mraid.ViewAnchor;

public class MraidView extends View {
    public static final class Placement {
        public ViewAnchor anchor;
    }

    public final Placement placement = new Placement();
    public final boolean interstitial;
    public boolean viewable;
    public MraidBridge expandedController;
    private AdViewState state = AdViewState.LOADING;

    public static Object controllerOf(MraidView view) {
        return null;
    }

    public MraidView(Context context, boolean interstitial) {
        super(context);
        this.interstitial = interstitial;
    }

    public AdViewState getMraidViewState() {
        return state;
    }

    public void setViewState(AdViewState state) {
        this.state = state;
    }

    public boolean isInterstitial() {
        return interstitial;
    }

    public void refreshState() {
    }

    public void close() {
        setViewState(AdViewState.HIDDEN);
    }
}

// Stand-in for an ad SDK's MRAID expand controller (not served).
package mraid;

import android.app.Activity;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;

import ads.mraid.MraidView;

public final class ExpandController {
    public final MraidView mraidView;
    public final WeakReference<Activity> activityRef;
    public ViewGroup container;
    public Integer requestedOrientation;
    public ExpandCallback callback;

    public ExpandController(MraidView mraidView, Activity activity) {
        this.mraidView = mraidView;
        this.activityRef = new WeakReference<>(activity);
    }

    public Activity activity() {
        return activityRef.get();
    }
}

// Stand-in for an ad SDK's current-activity holder (not served).
package util;

import java.lang.ref.WeakReference;

public final class ActivityHolder {
    public static WeakReference activityRef = new WeakReference<>(null);
}

// Stand-in for an ad SDK's activity hook (not served): told the current activity.
package host;

import androidx.fragment.app.FragmentActivity;

public interface ActivityAware {
    void attachActivity(FragmentActivity activity);
}

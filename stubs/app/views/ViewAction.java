// Stand-in for an ad SDK's view action (not served).
package app.views;

import android.view.View;

public interface ViewAction {
    void applyTo(View view);
}

/*
 * Android key listener whose onKey returns whatever the chosen handler returns, and that boolean
 * tells Android whether the key event was consumed. Selector 0 passes the target, view, key code
 * and event to the static wc_2.a. Any other selector casts the target to the class named in the
 * default branch and returns its own a method's result.
 */
package app.callbacks;

import android.view.KeyEvent;
import android.view.View;

import com.inmobi.media.wc_2;

public final class DispatchingKeyListener implements View.OnKeyListener {
    public final Object target;
    public final int selector;

    public DispatchingKeyListener(Object object, int selector) {
        this.selector = selector;
        this.target = object;
    }

    @Override
    public final boolean onKey(View view, int i, KeyEvent keyEvent) {
        return switch (this.selector) {
            case 0 -> wc_2.a((wc_2) this.target, view, i, keyEvent);
            default -> {
                com.zmaticoo.sdk.flow.components.video.popup.e videoPopup = (com.zmaticoo.sdk.flow.components.video.popup.e) this.target;
                yield videoPopup.a(view, i, keyEvent);
            }
        };
    }
}

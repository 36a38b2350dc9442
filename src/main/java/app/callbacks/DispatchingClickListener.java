/*
 * Android click listener bound to an ae_2 target. Each click passes the target and the clicked
 * View to ae_2.a when the selector is 0, and to ae_2.b for any other selector.
 */
package app.callbacks;

import android.view.View;

import com.inmobi.media.ae_2;

public final class DispatchingClickListener implements View.OnClickListener {
    public final ae_2 target;
    public final int selector;

    public DispatchingClickListener(ae_2 target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.selector) {
            case 0: {
                ae_2.a(this.target, view);
                break;
            }
            default: {
                ae_2.b(this.target, view);
                break;
            }
        }
    }
}

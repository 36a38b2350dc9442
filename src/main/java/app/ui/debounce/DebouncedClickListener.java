/*
 * Defers each click: it posts a ClickRunnable holding the stored view, the listener, the clicked
 * view and delayMillis to the clicked view, to run 110 ms later.
 */
package app.ui.debounce;

import android.view.View;

import views.ClickRunnable;

public final class DebouncedClickListener implements View.OnClickListener {

    public final View view;
    public final OnClickListener listener;
    public final long delayMillis;

    public DebouncedClickListener(View view, OnClickListener listener, long delayMillis) {
        this.view = view;
        this.listener = listener;
        this.delayMillis = delayMillis;
    }

    @Override
    public void onClick(View v) {
        v.postDelayed(new ClickRunnable(this.view, this.listener, v, this.delayMillis), 110L);
    }

}

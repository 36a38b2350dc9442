/*
 * Click listener that hands the stored t1_2 and the clicked view to t1_2.a when kind is 0, and to
 * t1_2.b for any other kind.
 */
package app.dispatch2;

import android.view.View;

import yads.t1_2;

// Click listeners (a/b), selected by `kind`.
public final class ButtonClickListener implements View.OnClickListener {
    public final int  kind;
    public final t1_2 target;

    public ButtonClickListener(t1_2 clickActions, int i) {
        this.kind = i;
        this.target = clickActions;
    }

    @Override
    public final void onClick(View view) {
        // Kind is final, so one instance takes the same branch on every click.
        switch (this.kind) {
            case 0:
                t1_2.a(this.target, view);
                return;
            default:
                t1_2.b(this.target, view);
                return;
        }
    }
}

/*
 * Click listener that passes its yp1 target, the stored l90 and the clicked view to yp1.a for kind
 * 0, or to yp1.b for any other kind.
 */
package app.dispatch2;

import android.view.View;

import yads.l90;
import yads.yp1;

// Click callbacks (a/b), selected by `kind`.
public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Fixed at construction and forwarded unchanged on every click; the constructor takes it
     * second, after the target.
     */
    public final l90 handler;
    public final int kind;
    public final yp1 target;

    public ClickDispatcher(yp1 clickHandler,
                           l90 clickData, int i) {
        this.kind = i;
        this.target = clickHandler;
        this.handler = clickData;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                yp1.a(this.target, this.handler, view);
                return;
            default:
                yp1.b(this.target, this.handler, view);
                return;
        }
    }
}

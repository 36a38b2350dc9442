/*
 * ClickableSpan used in MediaViewerFragment text, with behaviour picked by the type code. Code 1
 * reads the view model's initial request on click; every other code goes to the empty
 * onDefaultClick. Both codes draw the span without underline.
 */
package app.download6;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

public final class MediaLinkSpan extends ClickableSpan {
    public final int type;
    public final MediaViewerFragment fragment;

    public MediaLinkSpan(MediaViewerFragment mediaViewerFragment, int i) {
        this.type = i;
        this.fragment = mediaViewerFragment;
    }

    /** Clicks on spans without a dedicated action do nothing. */
    public final void onDefaultClick(View widget) {
    }

    @Override
    public void onClick(View widget) {
        int i = this.type;
        MediaViewerFragment mediaViewerFragment = this.fragment;
        switch (i) {
            case 1:
                // Calling getClass on the result only forces a null check: a null initial request
                // throws NullPointerException, otherwise nothing happens.
                mediaViewerFragment.getViewModel().getInitialRequest().getClass();
                return;
            default:
                onDefaultClick(widget);
                return;
        }
    }

    @Override
    public final void updateDrawState(TextPaint ds) {
        int i = this.type;
        switch (i) {
            case 0:
                // The superclass call applies the paint's link colour and turns underline on, so
                // clearing underline has to come after it. The two branches are identical.
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
                return;
            default:
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
                return;
        }
    }
}

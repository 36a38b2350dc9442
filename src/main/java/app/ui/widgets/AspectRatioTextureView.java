/*
 * A TextureView that, once given a positive aspect ratio, re-measures itself to the largest size
 * of that ratio fitting inside the box the parent measured. setVideoAspectRatio stores a changed
 * nonzero ratio and requests layout, and the resulting onMeasure applies it.
 */
package app.ui.widgets;

import android.content.Context;
import android.view.TextureView;

public final class AspectRatioTextureView extends TextureView {

    public float aspectRatio;

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (aspectRatio <= 0) {
            return;
        }
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();

        // Example: ratio 2 in a 1000x1000 box gives aspect 2, so height shrinks to 500; ratio 0.5
        // gives aspect 0.5, so width shrinks to 500.
        final float aspect = aspectRatio / ((float) width / height);
        if (aspect - 1 > 0) {
            height = (int) (width / aspectRatio);
        } else {
            width = (int) (height * aspectRatio);
        }

        super.onMeasure(
                MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
    }

    public void setVideoAspectRatio(float value) {
        // Zero is ignored and the old ratio kept; a negative value is stored, but onMeasure then
        // skips resizing.
        if (value == 0) {
            return;
        }
        if (aspectRatio != value) {
            aspectRatio = value;
            requestLayout();
        }
    }

    public AspectRatioTextureView(Context context) {
        super(context);
    }
}

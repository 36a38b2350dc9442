/*
 * Makes ViewPager2 side pages shrink and slide toward the centre as they move away from it.
 */
package app.ui;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

public final class ScalePageTransformer
        implements ViewPager2.PageTransformer
{

    public final int offset;

    public ScalePageTransformer(int width, int spacing) {
        offset = width + spacing;
    }

    @Override
    public final void transformPage(View view, float scrollFraction) {
        view.getClass();
        // Shrinks by 14% per page of distance: full size at 0, 0.86 at ±1, 0.72 at ±2.
        float scale = 1 - (Math.abs(scrollFraction) * 0.14f);
        // Shifting by -(width + spacing) × position pulls each side page that many pixels toward
        // the centre per page of distance.
        view.setTranslationX(-offset * scrollFraction);
        view.setScaleY(scale);
        view.setScaleX(scale);
    }
}

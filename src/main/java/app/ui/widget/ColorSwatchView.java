/*
 * Custom FrameLayout that inflates view_color_swatch into itself and offers setters for a round
 * color dot, a preview drawable, the title color, click handling and selection. The root and
 * selector views are found lazily through ViewLookup and cached, while the color, preview and
 * title views are looked up again on every setter call. Selection state lives on the selector
 * image, and clicks attach to the root layout instead of the frame.
 */
package app.ui.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

import org.jetbrains.annotations.Nullable;

import kotlin.Lazy;
import kotlin.LazyKt;

import ru.zendetec.pinterest.downloader.R;

public final class ColorSwatchView extends FrameLayout {

    public final Lazy rootHolder;
    public final Lazy selectorHolder;

    public ColorSwatchView(Context context) {
        super(context, null, 0);
        // The lazies are created before inflate but resolve only on first use, after inflate has
        // added the children that findViewById must find.
        ViewLookup selectorLookup = new ViewLookup(this, 0);
        this.selectorHolder = LazyKt.lazy(selectorLookup);
        ViewLookup rootLookup = new ViewLookup(this, 1);
        this.rootHolder = LazyKt.lazy(rootLookup);
        inflate(getContext(), R.layout.view_color_swatch, this);
    }

    private final ConstraintLayout getClRoot() {
        return (ConstraintLayout) this.rootHolder.getValue();
    }

    private final AppCompatImageView getIvSelector() {
        return (AppCompatImageView) this.selectorHolder.getValue();
    }

    @Override
    public final boolean isSelected() {
        // Reports the selector image's state, not the frame's own.
        return getIvSelector().isSelected();
    }

    public final void setColorAccent(int i) {
        AppCompatImageView colorView = (AppCompatImageView) findViewById(R.id.ivColor);
        GradientDrawable gradientDrawable = new GradientDrawable();
        // Shape 1 is GradientDrawable.OVAL, so the color shows as a filled circle.
        gradientDrawable.setShape(1);
        gradientDrawable.setColor(i);
        colorView.setImageDrawable(gradientDrawable);
    }

    @Override
    public void setOnClickListener(@Nullable OnClickListener onClickListener) {
        // The listener goes to the root layout, so the frame's own click listener is never set.
        getClRoot().setOnClickListener(onClickListener);
    }

    public final void setPreviewBackground(@Nullable Drawable drawable) {
        ((ShapeableImageView) findViewById(R.id.ivPreview)).setImageDrawable(drawable);
    }

    @Override
    public void setSelected(boolean z) {
        // Only the selector image changes; super.setSelected is not called.
        getIvSelector().setSelected(z);
    }

    /**
     * Looked up on each call, like the color and preview views.
     */
    public final void setTextColor(int textColor) {
        ((AppCompatTextView) findViewById(R.id.tvTitle)).setTextColor(textColor);
    }

}

/*
 * Draws progress as a horizontal bar: onDraw paints a full-width background line, then a
 * foreground line whose length is percent of the content width, both with one paint whose stroke
 * equals the measured height. applyStyle takes the two colors from the style's background and
 * stroke colors, and onProgress stores its third argument as percent and posts an invalidate so a
 * redraw follows. The annotated accessors expose fields for tests.
 */
package app.ui.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import androidx.annotation.VisibleForTesting;

import org.jetbrains.annotations.NotNull;

import ads.render.ViewStyle;

import app.icons.MediaIcons;
import app.icons.ProgressListener;
import app.icons.Styleable;

/**
 * View that shows progress as a horizontal line drawn over a background line.
 */
public final class LineProgressView extends View implements Styleable, ProgressListener {
    /**
     * Shared by both lines; onDraw sets the color before each line, so the background must be
     * drawn first or it would cover the progress.
     */
    public final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG); // color = line color

    /**
     * Defaults to 0, a fully transparent color, until a style supplies one.
     */
    public int lineBackgroundColor;
    public int lineColor = MediaIcons.whiteTint;

    /**
     * Read as a percentage of the content width, 0 to 100.
     */
    public float percent;

    public LineProgressView(Context context) {
        super(context);
    }

    @Override
    public final void applyStyle(ViewStyle props) {
        Number bg = props.backgroundColor;
        if (bg != null) {
            lineBackgroundColor = bg.intValue();
        }
        Number ring = props.strokeColor;
        if (ring != null) {
            // No invalidate here; new colors appear on the next draw.
            lineColor = ring.intValue();
        }
    }

    @Override
    public final void onProgress(long offsetMs, long durationMs, float avgSpeedBitsPerMs) {
        // Only the third argument is used, as the percentage; offset and duration are ignored.
        // postInvalidate may be called from any thread.
        percent = avgSpeedBitsPerMs;
        postInvalidate();
    }

    /* -------------------- Layout / Drawing -------------------- */

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Stroke equals the view height, so the line fills the view vertically.
        float stroke = getMeasuredHeight(); // thickness = view height
        linePaint.setStrokeWidth(stroke);
    }

    @Override
    public final void onDraw(@NotNull Canvas canvas) {
        super.onDraw(canvas);

        int totalWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        float lineY = getMeasuredHeight()/2f + getPaddingTop();

        // background line
        linePaint.setColor(lineBackgroundColor);
        canvas.drawLine(getPaddingLeft(), lineY, getPaddingLeft() + totalWidth, lineY, linePaint);

        // progress line
        linePaint.setColor(lineColor);
        // Example: 300 px of content width at percent 40 gives a 120 px progress line.
        float progressW = totalWidth * percent / 100;
        canvas.drawLine(getPaddingLeft(), lineY, getPaddingLeft() + progressW, lineY, linePaint);
    }

    @VisibleForTesting
    public final float getPercent() {
        return percent;
    }

    @VisibleForTesting
    public final void setPercent(float percent) {
        this.percent = percent;
    }

    @VisibleForTesting
    public final int getLineColor() {
        return lineColor;
    }

    @VisibleForTesting
    public final void setLineColor(int lineColor) {
        this.lineColor = lineColor;
    }

    @VisibleForTesting
    public final int getLineBackgroundColor() {
        return lineBackgroundColor;
    }

    @VisibleForTesting
    public final void setLineBackgroundColor(int lineBackgroundColor) {
        this.lineBackgroundColor = lineBackgroundColor;
    }

    @VisibleForTesting
    @NotNull
    public final Paint getLinePaint() {
        return linePaint;
    }
}

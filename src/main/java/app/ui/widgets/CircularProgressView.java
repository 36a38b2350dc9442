/*
 * Draws a countdown ring: a filled background circle, an arc on the inner bounds whose sweep grows
 * as percent falls from 100, and value as centered text. updateBounds caches the rects, center and
 * text size, and runs again on size change and after applyStyle, so onDraw only reads cached
 * geometry. start drops any pending frame task and, unless finished is set, marks the timing as
 * running and posts a new ProgressTask bound to this view 16 ms later.
 */
package app.ui.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.os.SystemClock;
import android.view.View;

import androidx.annotation.Nullable;

import ads.render.TextStyle;

import java.util.concurrent.atomic.AtomicBoolean;

import app.core.CancelableTask;
import app.core.DisplayConfig;
import app.core.DisplayUtils;

import ad.phase.ProgressTask;

import app.intent.MainThreadPoster;

import app.threads.MainHandler;

import app.icons.MediaIcons;
import app.icons.Styleable;

import ads.render.ViewStyle;

/**
 * Circular countdown view: a ring with a number in its center.
 * <p>
 * Geometry is pre-computed and cached for use in onDraw.
 */
public final class CircularProgressView extends View implements Styleable {

    // --- Cached layout geometry ---
    public         float  centerX;
    public         float  centerY;
    public         float  strokeWidth;

    // --- Cached Rect objects for arcs ---
    public final RectF outerBounds = new RectF();
    public final RectF innerBounds = new RectF();

    // --- Drawing resources ---
    public final Paint backgroundPaint;
    public final Paint progressPaint;
    public final Paint textPaint;

    /**
     * The number shown in the center; onDraw draws nothing at all while it is zero.
     */
    public int value;

    // --- Timing/animation state ---
    public final AnimationState timing         = new AnimationState();
    public final AtomicBoolean     finished       = new AtomicBoolean(false);
    public        CompletionListener listener;
    /**
     * At 100 the sweep is 0 degrees, so the arc starts empty and lengthens as percent drops.
     */
    public        float              percent        = 100f;

    /**
     * Multiplies the sweep angle passed to drawArc, so it decides which way the arc grows from the
     * top.
     */
    public        byte               direction      = -1; // -1 when clockwise, 1 otherwise
    public        boolean            onlyVisibleWork = false;
    /**
     * The task posted by start; start cancels and removes it before posting another, so start
     * never leaves two of its tasks queued.
     */
    public        ProgressTask frameCallback;

    public CircularProgressView(Context context) {
        super(context);

        backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        backgroundPaint.setColor(MediaIcons.blackTint);
        backgroundPaint.setStyle(Paint.Style.FILL);

        progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        progressPaint.setColor(MediaIcons.whiteTint);
        progressPaint.setStyle(Paint.Style.STROKE);

        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(MediaIcons.whiteTint);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setAntiAlias(true);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.NORMAL));

        setLayerType(LAYER_TYPE_SOFTWARE, null);

        int unused = DisplayConfig.state;
        // Placeholder center of 54 dp; updateBounds replaces it with the center of the outer
        // bounds.
        centerX = DisplayUtils.dpToPx(context, 54f);
        centerY = DisplayUtils.dpToPx(context, 54f);
        // The stroke is kept in strokeWidth too, because updateBounds insets the inner arc and
        // sizes the text from it.
        progressPaint.setStrokeWidth(strokeWidth = DisplayUtils.dpToPx(context, 3f));

        // At construction the view has no size yet, so these bounds are degenerate; onSizeChanged
        // recomputes them once real dimensions are known.
        updateBounds();
    }

    @Override
    public final void applyStyle(ViewStyle props) {
        Float strokeDp;
        // Every style property is applied only when non-null, so a style with gaps keeps the
        // current font, colors and stroke.
        TextStyle textStyle = props.textStyle;
        if (textStyle != null) {
            final Typeface typeface = Typeface.create(Typeface.DEFAULT, textStyle.style);
            textPaint.setTypeface(typeface);
        }

        Integer bgColor = props.backgroundColor;
        if (bgColor != null) {
            backgroundPaint.setColor(bgColor);
        }

        Context context = getContext();
        strokeDp = props.strokeWidth;
        Integer ringWidth = null;
        if (strokeDp != null) {
            // The dp stroke is converted to whole pixels before use.
            ringWidth = DisplayUtils.dpToPx(context, strokeDp);
        }
        if (ringWidth != null) {
            progressPaint.setStrokeWidth(strokeWidth = ringWidth);
        }

        Integer ringColor = props.strokeColor;
        if (ringColor != null) {
            progressPaint.setColor(ringColor);
        }

        // Stroke width feeds the inner bounds and the text size, so the geometry must be rebuilt
        // after styling.
        updateBounds();
    }

    /**
     * Update cached geometry and bounds.
     */
    public final void updateBounds() {
        final int w = getWidth()  - getPaddingLeft()  - getPaddingRight();
        final int h = getHeight() - getPaddingTop()   - getPaddingBottom();
        // The smaller content side keeps the ring circular; e.g. a 200x120 view without padding
        // gives size 120, left 40 and top 0.
        final int size = Math.min(w, h);

        final float left = (getWidth() - size) / 2f;
        final float top  = (getHeight() - size) / 2f;

        // Outer bounds
        outerBounds.set(left, top, left + size, top + size);
        centerX = outerBounds.centerX();
        centerY = outerBounds.centerY();

        // Inner bounds (account for stroke width)
        final float half = strokeWidth / 2f;
        innerBounds.set(
                outerBounds.left + half,
                outerBounds.top + half,
                outerBounds.right - half,
                outerBounds.bottom - half
        );

        // Scale text to fit inside the ring
        final float diameter = outerBounds.width();
        // 0.70710677 is 1/√2, the side of a square inscribed in the circle inside the ring, with a
        // 10% margin; e.g. diameter 120 and stroke 6 give (120 - 12) * 0.7071 * 0.9 ≈ 68.7 px.
        float textMaxWidth = (diameter - strokeWidth * 2) * 0.70710677f * 0.9f;
        textPaint.setTextSize(textMaxWidth);
    }

    public void setOnlyVisibleWork(boolean onlyVisibleWork) {
        this.onlyVisibleWork = onlyVisibleWork;
    }

    /** Set draw direction: clockwise or counterclockwise. */
    public void setClockwise(boolean clockwise) {
        direction = clockwise ? (byte) -1 : 1;
    }

    /**
     * Sets animation duration in milliseconds.
     */
    public void setDuration(long durationMs) {
        // Resets offset and start time but leaves running untouched; start resets the start time
        // again.
        timing.duration = durationMs;
        timing.offset = 0;
        timing.startTime = SystemClock.elapsedRealtime();
    }

    /**
     * Set listener (can be null).
     */
    public void setListener(@Nullable CompletionListener l) {
        this.listener = l;
    }

    /**
     * Cancels any pending frame and starts the animation unless it has finished.
     */
    public final void start() {
        timing.running = false;
        if (frameCallback != null) {
            try {
                // Cancels the task when it is a CancelableTask; any throwable is swallowed so
                // removal from the handler below still runs.
                if ((Object) frameCallback instanceof CancelableTask) {
                    ((CancelableTask) (Object) frameCallback).cancel(true);
                }
            } catch (Throwable ignored) {
            }
            MainHandler.handler.removeCallbacks(frameCallback);
            frameCallback = null;
        }
        // Once finished is set, start leaves running false and posts nothing.
        if (finished.get()) {
            // end state -> treat as finished
            return;
        }

        timing.running = true;
        // Elapsed time is counted from this start, not from setDuration.
        timing.startTime = SystemClock.elapsedRealtime();
        // About one frame at 60 Hz.
        final long delayMillis = 16L;
        frameCallback = new ProgressTask(this, 2);
        MainThreadPoster.postDelayed(frameCallback, delayMillis);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Skips drawing before layout and when the count has reached zero.
        if (getWidth() == 0 || getHeight() == 0 || value == 0) return;

        // Sweep angle grows as percent drops, signed by direction
        final float progressAngle = ((360f - (360f * percent * 0.01f)) * direction);

        canvas.drawArc(outerBounds, 0f, 360f, false, backgroundPaint);
        canvas.drawArc(innerBounds, 270f, progressAngle, false, progressPaint);

        String label = String.valueOf(value);
        // Ascent is negative and descent positive, so subtracting half their sum moves the
        // baseline down until the glyphs are vertically centered on centerY.
        canvas.drawText(label, centerX, centerY - (textPaint.ascent() + textPaint.descent()) / 2f, textPaint);
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateBounds();
    }
}

// Stand-in for PageIndicatorView (com.romandanylyk:pageindicatorview), which no registry serves: a row of dots with one selected.
package com.rd;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Measures and draws count dots of fixed 3dp radius and 8dp gap, clamping the selection into
 * range; unlike the library's view, it reads none of the library's own XML attributes and changes
 * selection without animation.
 */
public class PageIndicatorView extends View {
    public static final class Host {
        public Object controller;
    }

    /** The dots draw on the page's light background: the unselected ones grey, the selected one the app's red. */
    private static final int UNSELECTED = 0xFFBDBDBD;
    private static final int SELECTED = 0xFFE60023;

    public final Host host = new Host();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float radius = 3 * getResources().getDisplayMetrics().density;
    private final float gap = 8 * getResources().getDisplayMetrics().density;
    private int count;
    private int selection;

    public PageIndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setCount(int count) {
        if (count >= 0 && count != this.count) {
            this.count = count;
            selection = Math.min(selection, Math.max(0, count - 1));
            requestLayout();
            invalidate();
        }
    }

    public void setSelection(int position) {
        selection = Math.max(0, Math.min(position, count - 1));
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = (int) (count * 2 * radius + Math.max(0, count - 1) * gap) + getPaddingLeft() + getPaddingRight();
        int height = (int) (2 * radius) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float y = getPaddingTop() + radius;
        for (int i = 0; i < count; i++) {
            paint.setColor(i == selection ? SELECTED : UNSELECTED);
            canvas.drawCircle(getPaddingLeft() + radius + i * (2 * radius + gap), y, radius, paint);
        }
    }
}

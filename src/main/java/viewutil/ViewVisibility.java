package viewutil;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewParent;

import kotlin.Pair;

public final class ViewVisibility {

    /** Whether the view is shown on screen (attached, itself and every parent visible and not transparent), and its visible rect. */
    public static Pair<Boolean, Rect> isVisibleToUser(View view) {
        if (!view.isAttachedToWindow() || view.getWindowVisibility() != View.VISIBLE) {
            return new Pair<>(false, null);
        }
        ViewParent current = view.getParent();
        if (view.getAlpha() <= 0f || view.getVisibility() != View.VISIBLE) {
            return new Pair<>(false, null);
        }
        while (current instanceof View) {
            View parent = (View) current;
            if (parent.getAlpha() <= 0f || parent.getVisibility() != View.VISIBLE) {
                return new Pair<>(false, null);
            }
            current = parent.getParent();
        }
        Rect rect = new Rect();
        return new Pair<>(view.getGlobalVisibleRect(rect), rect);
    }
}

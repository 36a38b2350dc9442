package views;

import android.view.View;
import android.view.ViewParent;

public final class ViewUtils {

    /** The view's parent when it is a view, else null. */
    public static View findParentView(View view) {
        ViewParent parent = view.getParent();
        return parent instanceof View ? (View) parent : null;
    }
}

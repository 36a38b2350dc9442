// Stand-in for TapTargetView's TapTarget (not served), under the name the app calls it: the view to point at and its texts and colours.
package hint;

import android.view.View;

public final class HintTarget {
    public final View view;
    public final CharSequence title;
    public final CharSequence description;
    public int highlightColor;
    public int textSize;
    public int titleColor;
    public int descriptionColor;
    public boolean shadowEnabled;
    public boolean cancelable;

    public HintTarget(View view, CharSequence title, CharSequence description) {
        this.view = view;
        this.title = title;
        this.description = description;
    }
}

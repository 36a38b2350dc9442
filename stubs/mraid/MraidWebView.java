// Stand-in for an MRAID web view (not served): its context and the activity it is in.
package mraid;

import android.app.Activity;
import android.content.Context;
import android.webkit.WebView;

public class MraidWebView extends WebView {
    public MraidWebView(Context context) {
        super(context);
    }

    public Activity getActivity() {
        return getContext() instanceof Activity ? (Activity) getContext() : null;
    }
}

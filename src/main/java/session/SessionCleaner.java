package session;

import android.content.Context;
import android.webkit.WebViewDatabase;

/** Clears the sign-in data the WebView saved for the app (HTTP auth user names and passwords). */
public final class SessionCleaner {
    public final Context context;

    public SessionCleaner(Context context) {
        this.context = context;
    }

    public final void clear() {
        WebViewDatabase.getInstance(this.context).clearHttpAuthUsernamePassword();
    }
}

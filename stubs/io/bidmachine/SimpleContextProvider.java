// Stand-in for the BidMachine SDK's SimpleContextProvider (not served): the activity behind a context.
package io.bidmachine;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

public final class SimpleContextProvider {
    private final Context context;

    public SimpleContextProvider(Context context) {
        this.context = context;
    }

    public Activity getActivity() {
        Context current = context;
        while (current instanceof ContextWrapper) {
            if (current instanceof Activity) {
                return (Activity) current;
            }
            current = ((ContextWrapper) current).getBaseContext();
        }
        return null;
    }
}

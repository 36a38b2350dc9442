// Stand-in for Appodeal's consent form activity (not served): no form is ever shown.
package com.appodeal.consent.form;

import android.app.Activity;

import com.appodeal.consent.ConsentManagerError;

import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicBoolean;

public class ConsentActivity extends Activity {
    public interface Listener {
        void onConsentFormDismissed(ConsentManagerError error);
    }

    public static WeakReference<Activity> b;
    public static WeakReference<Activity> c;
    public static Listener d;
    public static final AtomicBoolean e = new AtomicBoolean(false);
}

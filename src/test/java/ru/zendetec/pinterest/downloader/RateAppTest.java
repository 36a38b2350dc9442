/*
 * Checks the rate sheet that MainActivity shows at start once six downloads are stored. The test
 * sets the count and launches the activity, then finds the dialog by its tag. It presses the
 * second button twice and checks that the started intent is a market VIEW for the app's package in
 * com.android.vending. The stored flag that enables the sheet must end false.
 */
package ru.zendetec.pinterest.downloader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import app.dialog.RateAppDialogFragment;
import config.ConfigStore;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import ru.zendetec.pinterest.downloader.screens.mvvm.main.activity.presentation.MainActivity;

/** After six downloads the start offers the rate sheet; yes, then rate: it stops asking and sends the store intent. */
@RunWith(RobolectricTestRunner.class)
public class RateAppTest {
    @Test public void rateOpensStore() {
        ConfigStore.instance = null;
        ConfigStore.getInstance().putValue(false, "KEY_WELCOME_SCREEN_ENABLED");
        // Written before the activity is built, since the sheet is decided during its start.
        ConfigStore.getInstance().preferences.edit().putInt("KEY_COUNT_MEDIA_DOWNLOADED", 6).apply();
        LaunchApp.startWorkManager();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();

        RateAppDialogFragment dialog = (RateAppDialogFragment) activity.getSupportFragmentManager().findFragmentByTag("RateAppDialog");
        assertEquals("Yes", dialog.getBinding().secondButton.getText().toString()); // the first state's words come from the layout
        // The same button twice: the first click answers yes and changes the sheet's state, and
        // the second is rate.
        dialog.getBinding().secondButton.performClick();
        dialog.getBinding().secondButton.performClick();
        // 300 ms of main-looper time lets the delayed work behind the second click run.
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);

        Intent intent = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("market://details?id=" + activity.getPackageName(), intent.getDataString());
        assertEquals("com.android.vending", intent.getPackage());
        // The default true makes this fail if the key was never written.
        assertFalse(ConfigStore.getInstance().preferences.getBoolean("KEY_IS_SHOW_RATE_APP_DIALOG_ENABLED", true));
    }
}

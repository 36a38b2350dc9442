package ru.zendetec.pinterest.downloader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import androidx.appcompat.app.AppCompatActivity;
import app.dialog.RateAppDialogFragment;
import config.ConfigStore;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/** Yes, then rate: the sheet stops asking and sends the store intent. */
@RunWith(RobolectricTestRunner.class)
public class RateAppTest {
    @Test public void rateOpensStore() {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        controller.get().setTheme(R.style.AppTheme);
        AppCompatActivity activity = controller.setup().get();
        RateAppDialogFragment dialog = new RateAppDialogFragment();
        dialog.show(activity.getSupportFragmentManager(), "RateAppDialog");
        ShadowLooper.idleMainLooper();

        dialog.getBinding().secondButton.performClick();
        dialog.getBinding().secondButton.performClick();
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);

        Intent intent = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("market://details?id=" + activity.getPackageName(), intent.getDataString());
        assertEquals("com.android.vending", intent.getPackage());
        assertFalse(ConfigStore.getInstance().preferences.getBoolean("KEY_IS_SHOW_RATE_APP_DIALOG_ENABLED", true));
    }
}

/*
 * Robolectric test of the in-app update offer: a shadow of the factory hands out Play's fake
 * manager, the activity starts, and the snackbar's button is expected to open the immediate update
 * flow.
 */
package ru.zendetec.pinterest.downloader;

import static org.junit.Assert.assertTrue;

import android.content.Context;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;
import config.ConfigStore;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLooper;
import ru.zendetec.pinterest.downloader.screens.mvvm.main.activity.presentation.MainActivity;

/** Play has no store here, so the checker's manager is Play's own fake, which offers an update: the start shows the update snackbar, whose button starts the immediate flow. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = AppUpdateTest.FakeFactory.class, instrumentedPackages = "com.google.android.play.core.appupdate")
public class AppUpdateTest {
    /**
     * Set by the shadowed create, so the test inspects the same manager the app was given.
     */
    static FakeAppUpdateManager fake;

    /**
     * Replaces create on the factory; the instrumentedPackages setting lets Robolectric shadow
     * classes from that package.
     */
    @Implements(AppUpdateManagerFactory.class)
    public static class FakeFactory {
        @Implementation
        public static AppUpdateManager create(Context context) {
            fake = new FakeAppUpdateManager(context);
            fake.setUpdateAvailable(2);
            return fake;
        }
    }

    @Test public void offeredUpdateStartsImmediateFlow() throws Exception {
        ConfigStore.instance = null;
        LaunchApp.startWorkManager();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs main looper tasks due within one second, by which time the snackbar is expected to
        // show.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);

        ErrorSnackbarTest.snackbar(activity).findViewById(R.id.button).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(fake.isImmediateFlowVisible());
    }
}

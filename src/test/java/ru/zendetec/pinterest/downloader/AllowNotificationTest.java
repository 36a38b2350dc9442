/*
 * Robolectric tests of the notification permission screen shown over the main screen. Each test
 * empties ConfigStore's static instance, stores false under the welcome-screen key, starts the
 * work manager and builds MainActivity; the fragment then on top of its container decides what the
 * test sees. The first test opens the screen itself and checks the permission request it makes;
 * the second lets the screen appear, closes it and checks that a fresh activity stays on the main
 * screen.
 */
package ru.zendetec.pinterest.downloader;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static ru.zendetec.pinterest.downloader.Wait.until;

import android.os.Looper;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import app.notification.ui.AllowNotificationFragment;
import java.time.Duration;
import app.mainscreen.MainFragment;
import app.mainscreen.MainScreenActions;
import config.ConfigStore;
import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import ru.zendetec.pinterest.downloader.screens.mvvm.main.activity.presentation.MainActivity;

/** The main screen opens allow notifications; its allow button asks for POST_NOTIFICATIONS; closed, it does not come back. */
@RunWith(RobolectricTestRunner.class)
public class AllowNotificationTest {
    @Test public void allowAsksForThePermission() {
        ConfigStore.instance = null;
        ConfigStore.getInstance().putValue(false, "KEY_WELCOME_SCREEN_ENABLED");
        LaunchApp.startWorkManager();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        MainFragment main = (MainFragment) activity.getSupportFragmentManager().findFragmentById(activity.getContainerId());
        new MainScreenActions(main, 28).invoke(Unit.INSTANCE);
        // Runs what the action queued, so the allow button exists before its text is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Allow", ((TextView) activity.findViewById(R.id.allowButton)).getText().toString());
        activity.findViewById(R.id.allowButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Robolectric's activity shadow records the last requestPermissions call; exactly this one
        // permission must have been asked for.
        assertArrayEquals(new String[] {"android.permission.POST_NOTIFICATIONS"},
                shadowOf(activity).getLastRequestedPermission().requestedPermissions);
    }

    @Test public void closedScreenDoesNotComeBack() throws Exception {
        ConfigStore.instance = null;
        ConfigStore.getInstance().putValue(false, "KEY_WELCOME_SCREEN_ENABLED");
        // With the permission denied, the screen is expected to open without any step from the
        // test.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions("android.permission.POST_NOTIFICATIONS");
        LaunchApp.startWorkManager();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        until(100, () -> top(activity) instanceof AllowNotificationFragment); // a second after the main screen's start
        activity.findViewById(R.id.closeButton).performClick();
        until(100, () -> top(activity) instanceof MainFragment);
        // A second activity stands for the next launch; the closed state must carry over to it.
        MainActivity next = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3)); // past the main screen's one-second check, run on the main looper
        assertTrue(top(next) instanceof MainFragment);
    }

    /**
     * The fragment currently in the activity's container.
     */
    static Fragment top(MainActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(activity.getContainerId());
    }
}

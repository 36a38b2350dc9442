package ru.zendetec.pinterest.downloader;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;
import app.mainscreen.MainFragment;
import app.mainscreen.MainScreenActions;
import config.ConfigStore;
import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import ru.zendetec.pinterest.downloader.screens.mvvm.main.activity.presentation.MainActivity;

/** The main screen opens allow notifications; its allow button asks for POST_NOTIFICATIONS. */
@RunWith(RobolectricTestRunner.class)
public class AllowNotificationTest {
    @Test public void allowAsksForThePermission() {
        ConfigStore.instance = null;
        ConfigStore.getInstance().putValue(false, "KEY_WELCOME_SCREEN_ENABLED");
        LaunchApp.startWorkManager();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        MainFragment main = (MainFragment) activity.getSupportFragmentManager().findFragmentById(activity.getContainerId());
        new MainScreenActions(main, 28).invoke(Unit.INSTANCE);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Allow", ((TextView) activity.findViewById(R.id.allowButton)).getText().toString());
        activity.findViewById(R.id.allowButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertArrayEquals(new String[] {"android.permission.POST_NOTIFICATIONS"},
                shadowOf(activity).getLastRequestedPermission().requestedPermissions);
    }
}

/*
 * The test builds MainActivity under Robolectric and checks which fragment it shows first, based
 * on whether the welcome flag is stored. firstScreen starts WorkManager, sets up the activity, and
 * reads the fragment in the activity's container. Each test clears the shared ConfigStore.instance
 * before anything reads the config.
 */
package ru.zendetec.pinterest.downloader;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import app.mainscreen.MainFragment;
import app.onboarding.WelcomeFragment;
import config.ConfigStore;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import ru.zendetec.pinterest.downloader.screens.mvvm.main.activity.presentation.MainActivity;

/** The start: the welcome pages on a first run, the main screen once they are done. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    static Fragment firstScreen() {
        LaunchApp.startWorkManager();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        return activity.getSupportFragmentManager().findFragmentById(activity.getContainerId());
    }

    @Test public void firstRunShowsWelcome() {
        ConfigStore.instance = null;
        assertTrue(firstScreen() instanceof WelcomeFragment);
    }

    @Test public void onboardedShowsMain() {
        ConfigStore.instance = null;
        // Storing false under the welcome flag marks onboarding as done, so the main fragment is
        // expected.
        ConfigStore.getInstance().putValue(false, "KEY_WELCOME_SCREEN_ENABLED");
        Fragment main = firstScreen();
        assertTrue(main instanceof MainFragment);
        // A non-null drawable shows the main page layout was bound and its button image was set.
        assertNotNull(((MainFragment) main).getMainPageBinding().imageButton6.getDrawable());
    }
}

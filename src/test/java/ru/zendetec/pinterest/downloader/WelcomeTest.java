/*
 * The test walks the first-run welcome pager by calling its pager lambdas directly instead of
 * tapping views. It picks a theme on the second page and checks that the theme is both stored and
 * applied. It then finishes the pager and checks for the main screen and a stored false welcome
 * flag.
 */
package ru.zendetec.pinterest.downloader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import app.mainscreen.MainFragment;
import app.onboarding.PagerActionLambda;
import app.onboarding.PagerCallbackLambda;
import app.onboarding.WelcomeFragment;
import config.ConfigStore;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import ru.zendetec.pinterest.downloader.screens.mvvm.main.activity.presentation.MainActivity;
import theme.AppTheme;
import theme.ThemeViewType;

/** First run: the welcome pages, a theme picked on the second (the activity comes back in it), finish to the main screen. */
@RunWith(RobolectricTestRunner.class)
public class WelcomeTest {
    /**
     * The main looper is idled first so that pending fragment transactions are committed before
     * the container is read.
     */
    static Fragment screen(MainActivity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        return activity.getSupportFragmentManager().findFragmentById(activity.getContainerId());
    }

    @Test public void pagesThroughToMainWithThePickedTheme() {
        ConfigStore.instance = null;
        LaunchApp.startWorkManager();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        WelcomeFragment welcome = (WelcomeFragment) screen(controller.get());
        assertEquals("Next", ((TextView) welcome.requireView().findViewById(R.id.button)).getText().toString());
        new PagerActionLambda(welcome, 2).invoke();
        assertEquals(1, welcome.getBinding().viewPager.getCurrentItem());
        new PagerCallbackLambda(welcome, 5).invoke(new ThemeViewType(AppTheme.CLASSIC_DARK, false));
        // The theme change brings the activity back through posted work, so the looper is idled
        // before the theme is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(AppTheme.CLASSIC_DARK, ConfigStore.getInstance().getTheme());
        // callGetThemeResId reads the theme the activity itself was given, not just the stored
        // setting.
        assertEquals(AppTheme.CLASSIC_DARK.styleResId, (int) shadowOf(controller.get()).callGetThemeResId());
        // The fragment is looked up again because the activity came back in the new theme, so the
        // earlier reference belongs to the old one.
        welcome = (WelcomeFragment) screen(controller.get());
        assertEquals(1, welcome.getBinding().viewPager.getCurrentItem()); // still on the theme page
        new PagerActionLambda(welcome, 3).invoke();
        new PagerActionLambda(welcome, 0).invoke();
        assertTrue(screen(controller.get()) instanceof MainFragment);
        // The default of true makes the assertion fail if the key was never written.
        assertFalse(ConfigStore.getInstance().preferences.getBoolean("KEY_WELCOME_SCREEN_ENABLED", true));
    }
}

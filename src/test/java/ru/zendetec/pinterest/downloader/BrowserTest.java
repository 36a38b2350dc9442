/*
 * Robolectric test that builds the browser fragment by hand with url and title arguments,
 * navigates to it and checks its web view, title text and button image once the main looper is
 * idle.
 */
package ru.zendetec.pinterest.downloader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import app.browser.BrowserFragment;
import config.ConfigStore;
import navigation.ActivityHolder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import ru.zendetec.pinterest.downloader.screens.mvvm.main.activity.presentation.MainActivity;

/** The in-app browser, opened with a url and title as the main menu opens it, loads the url and shows the title. */
@RunWith(RobolectricTestRunner.class)
public class BrowserTest {
    @Test public void loadsUrlAndShowsTitle() {
        ConfigStore.instance = null;
        ConfigStore.getInstance().putValue(false, "KEY_WELCOME_SCREEN_ENABLED");
        LaunchApp.startWorkManager();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Any two string resources serve; the test compares the screen only with what it put in.
        String url = activity.getString(2131952553);
        String title = activity.getString(2131952163);
        BrowserFragment browser = new BrowserFragment();
        Bundle bundle = new Bundle();
        bundle.putString("ARG_URL", url);
        // The title goes in as a Serializable under its own key, beside the url string.
        bundle.putSerializable("ARG_TITLE", title);
        browser.setArguments(bundle);
        ActivityHolder.navigateTo(activity, browser, 12);
        shadowOf(Looper.getMainLooper()).idle();
        // The WebView shadow records the last url passed to loadUrl.
        assertEquals(url, shadowOf(browser.getBinding().webView).getLastLoadedUrl());
        assertEquals(title, browser.getBinding().titleText.getText().toString());
        assertNotNull(browser.getBinding().imageButton.getDrawable());
    }
}

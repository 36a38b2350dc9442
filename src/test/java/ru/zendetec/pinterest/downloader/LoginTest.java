package ru.zendetec.pinterest.downloader;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.webkit.CookieManager;
import app.authorization.AuthorizationFragment;
import app.mainscreen.MainFragment;
import app.remoteconfig.RemoteConfigManager;
import auth.AuthorizationManager;
import config.ConfigStore;
import navigation.ActivityHolder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import ru.zendetec.pinterest.downloader.screens.mvvm.main.activity.presentation.MainActivity;

/**
 * Login: the screen opened as the main menu opens it loads LOGIN_URL; once the login page has set
 * _auth=1, the cookie is stored, the screen closes, AuthorizationManager hands the cookie on, and
 * the main screen below shows the logged-in menu.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    @Test public void loginStoresCookieAndCloses() throws InterruptedException {
        ConfigStore.instance = null;
        RemoteConfigManager.instance = null;
        ConfigStore.getInstance().putValue(false, "KEY_WELCOME_SCREEN_ENABLED");
        ConfigStore.getInstance().putValue("user1", "KEY_USERNAME");
        LaunchApp.startWorkManager();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ActivityHolder.navigateTo(activity, new AuthorizationFragment(), 12);
        shadowOf(Looper.getMainLooper()).idle();
        AuthorizationFragment screen =
                (AuthorizationFragment) activity.getSupportFragmentManager().findFragmentById(activity.getContainerId());
        assertEquals("Log in", screen.getBinding().retryButton.getText().toString());
        screen.getBinding().retryButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        String loginUrl = RemoteConfigManager.getInstance().remoteConfig.getString("LOGIN_URL");
        assertEquals(loginUrl, shadowOf(screen.getWebView()).getLastLoadedUrl());

        CookieManager.getInstance().setCookie(loginUrl, "_auth=1");
        String cookie = CookieManager.getInstance().getCookie(loginUrl);
        for (int i = 0; i < 50 && screen == activity.getSupportFragmentManager().findFragmentById(activity.getContainerId()); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(cookie, ConfigStore.getInstance().preferences.getString("KEY_COOKIE", null));
        assertEquals(cookie, AuthorizationManager.getCookie());
        MainFragment main = (MainFragment) activity.getSupportFragmentManager().findFragmentById(activity.getContainerId());
        assertEquals(View.VISIBLE, main.getMenuPageBinding().thirdButton.getVisibility());
        assertEquals(View.GONE, main.getMenuPageBinding().secondButton.getVisibility());
        assertEquals("user1", main.getMenuPageBinding().seventhButton.getText().toString());
    }
}

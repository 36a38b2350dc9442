/*
 * Runs the login flow against a local PinServer whose site root is a temp folder holding the
 * user's picture. The test points Remote Config's LOGIN_URL and PINTEREST_URL at that server by
 * filling FirebaseRemoteConfig.server, and resets ConfigStore and RemoteConfigManager so they read
 * these values. It then builds MainActivity, opens the authorization screen from the menu, and
 * sets the _auth=1 cookie the login page would set. The @After method stops the server and clears
 * those values, fetching again, so later tests get the usual config.
 */
package ru.zendetec.pinterest.downloader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;
import static ru.zendetec.pinterest.downloader.Wait.until;

import android.os.Looper;
import android.view.View;
import android.webkit.CookieManager;
import androidx.fragment.app.Fragment;
import app.authorization.AuthorizationFragment;
import app.mainscreen.MainFragment;
import app.remoteconfig.RemoteConfigManager;
import auth.AuthorizationManager;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import config.ConfigStore;
import java.io.File;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import pinserver.PinServer;
import ru.zendetec.pinterest.downloader.screens.mvvm.main.activity.presentation.MainActivity;

/**
 * Login: the menu's login button opens the screen, which loads LOGIN_URL; once the login page has set
 * _auth=1, the cookie is stored, the user's name and picture are asked from the site (the pin server)
 * with it, the screen closes and the menu shows the logged-in user. The menu's logout button then
 * clears them and shows the logged-out menu.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    /**
     * A new folder for each test serves as the pin server's site root and is deleted afterwards.
     */
    @Rule public TemporaryFolder tmp = new TemporaryFolder();
    PinServer server;
    MainActivity activity;

    /**
     * Runs after each test: resetting the singleton, emptying the server values and calling
     * fetchAndActivate leave Remote Config without this test's URLs.
     */
    @After public void freshConfig() {
        server.stop();
        RemoteConfigManager.instance = null;
        FirebaseRemoteConfig.server.clear();
        FirebaseRemoteConfig.getInstance().fetchAndActivate();
    }

    @Test public void loginShowsTheProfileAndLogoutClearsIt() throws Exception {
        File root = tmp.newFolder("site");
        // The picture the site returns for the logged-in user.
        DownloadChainTest.write(root, "user/anna.png", DownloadChainTest.png());
        // The server's address is read back through base(), so no port is fixed here.
        server = new PinServer(root, 0);
        FirebaseRemoteConfig.server.put("LOGIN_URL", server.base() + "/login/");
        FirebaseRemoteConfig.server.put("PINTEREST_URL", server.base() + "/");
        // Both singletons are cleared after the server values are in place, so the config they
        // build next carries the pin server's URLs.
        ConfigStore.instance = null;
        RemoteConfigManager.instance = null;
        ConfigStore.getInstance().putValue(false, "KEY_WELCOME_SCREEN_ENABLED");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.POST_NOTIFICATIONS");
        LaunchApp.startWorkManager();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        MainFragment main = (MainFragment) current();
        main.getMenuPageBinding().secondButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AuthorizationFragment screen = (AuthorizationFragment) current();
        assertEquals("Log in", screen.getBinding().retryButton.getText().toString());
        screen.getBinding().retryButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        String loginUrl = RemoteConfigManager.getInstance().remoteConfig.getString("LOGIN_URL");
        // Clicking Log in must load exactly LOGIN_URL in the screen's WebView.
        assertEquals(loginUrl, shadowOf(screen.getWebView()).getLastLoadedUrl());

        // Setting _auth=1 is what the login page does once the user is in; from here the screen
        // must close without any further step from the test.
        CookieManager.getInstance().setCookie(loginUrl, "_auth=1");
        // The full cookie string is read back so that each stored copy below can be compared with
        // it exactly.
        String cookie = CookieManager.getInstance().getCookie(loginUrl);
        until(() -> current() == main);
        assertEquals(cookie, ConfigStore.getInstance().preferences.getString("KEY_COOKIE", null));
        assertEquals(cookie, AuthorizationManager.getCookie());
        // The server records the cookie the profile request carried, so this shows the request was
        // sent with it.
        assertEquals(cookie, server.cookies.get(""));
        // Once logged in, the menu shows the third (logout) button, hides the second (login) one,
        // and the seventh button shows the user's name.
        assertEquals(View.VISIBLE, main.getMenuPageBinding().thirdButton.getVisibility());
        assertEquals(View.GONE, main.getMenuPageBinding().secondButton.getVisibility());
        assertEquals("anna", main.getMenuPageBinding().seventhButton.getText().toString());
        // The picture loads asynchronously, so it is waited for rather than asserted at once.
        until(() -> main.getMenuPageBinding().image.getDrawable() != null);

        // Logout must undo each step: the login button returns, the name empties, the picture goes
        // and the stored cookie becomes null.
        main.getMenuPageBinding().thirdButton.performClick();
        until(() -> main.getMenuPageBinding().secondButton.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, main.getMenuPageBinding().thirdButton.getVisibility());
        assertEquals("", main.getMenuPageBinding().seventhButton.getText().toString());
        assertNull(main.getMenuPageBinding().image.getDrawable());
        assertNull(AuthorizationManager.getCookie());
    }

    /**
     * The fragment now in the activity's container, used to tell which screen is showing.
     */
    Fragment current() {
        return activity.getSupportFragmentManager().findFragmentById(activity.getContainerId());
    }

}

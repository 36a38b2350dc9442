/*
 * Reads and clears login state kept in ConfigStore preferences and the WebView cookie store. A
 * cookie counts as authorized when it contains "_auth=1", and cookies without that marker are
 * treated as unauthenticated. getWebCookie reads the cookies stored for the saved main-page URL
 * and tolerates WebView failures. getUnauthCookie and saveUnauthCookie build on getWebCookie.
 * logout wipes WebView data, the profile picture file and the stored user keys, but only when a
 * WebView can be created.
 */
package auth;

import android.content.Context;
import android.content.SharedPreferences;
import android.webkit.CookieManager;
import android.webkit.WebView;

import com.bumptech.glide.d;
import com.bumptech.glide.e;

import app.util2.CommonUtilsKt;

import java.io.File;

import kotlin.text.StringsKt;

import ru.zendetec.pinterest.downloader.main.App;

import app.pinterest.media.PinMediaFetcher;

import app.events.EventQueue;

import logging.FileLogger;

import config.ConfigStore;

import session.SessionCleaner;

public final class AuthorizationManager {
    public static final AuthorizationManager instance = new AuthorizationManager();

    /**
     * Returns the stored cookie. A missing value and an empty value both map to null, so callers
     * only need a null check.
     */
    public static String getCookie() {
        ConfigStore storage = ConfigStore.getInstance();
        String cookie = ((SharedPreferences) storage.preferences).getString("KEY_COOKIE", null);
        if (cookie == null || cookie.length() <= 0) {
            return null;
        }
        return cookie;
    }

    /**
     * Returns the cookies CookieManager holds for the stored main-page URL. It returns null when
     * no URL is saved, when the cookie string is empty, or when CookieManager cannot be obtained
     * because of a WebView-related failure.
     */
    public static String getWebCookie() {
        ConfigStore storage = ConfigStore.getInstance();
        String url = ((SharedPreferences) storage.preferences).getString("KEY_PINTEREST_MAIN_PAGE_URL", null);
        if (url != null) {
            CookieManager cookieManager;
            try {
                cookieManager = CookieManager.getInstance();
            } catch (Throwable error) {
                // The failure is logged first, whether it is later swallowed or rethrown.
                FileLogger.LOCK.getLogger().logException(error);
                // Only failures caused by WebView are tolerated; anything else is rethrown
                String message = error.getMessage();
                // The error counts as WebView-related if its message mentions "WebView", ignoring
                // case. Otherwise each stack frame's class name is checked below.
                if (message == null || !StringsKt.contains(message, "WebView", true)) {
                    StackTraceElement[] stackTrace = error.getStackTrace();
                    int length = stackTrace.length;
                    int i = 0;
                    // If no frame's class name contains "WebView", the loop runs off the end and
                    // rethrows the original error. An empty stack trace therefore always rethrows
                    // in this branch.
                    while (true) {
                        if (i >= length) {
                            throw error;
                        }
                        String className = stackTrace[i].getClassName();
                        if (StringsKt.contains(className, "WebView", true)) {
                            break;
                        }
                        i++;
                    }
                }
                EventQueue.INSTANCE.drainAll();
                // On a tolerated failure the manager stays null, so the cookie lookup is skipped
                // and the method returns null.
                cookieManager = null;
            }
            String cookie = cookieManager != null ? cookieManager.getCookie(url) : null;
            if (cookie != null && cookie.length() > 0) {
                return cookie;
            }
        }
        return null;
    }

    /**
     * Prefers the stored unauthenticated cookie when it is non-empty. Otherwise it falls back to
     * the live WebView cookie, but only if that cookie lacks "_auth=1". For example, a web cookie
     * "a=b; _auth=1" gives null here.
     */
    public static String getUnauthCookie() {
        String unauthCookie;
        ConfigStore storage = ConfigStore.getInstance();
        String stored = ((SharedPreferences) storage.preferences).getString("KEY_UNAUTH_COOKIE", null);
        if (stored == null || stored.length() <= 0) {
            unauthCookie = null;
        } else {
            unauthCookie = stored;
        }
        if (unauthCookie == null) {
            String webCookie = getWebCookie();
            if (webCookie != null && !StringsKt.contains(webCookie, "_auth=1", false)) {
                return webCookie;
            }
            return null;
        }
        return unauthCookie;
    }

    /**
     * True only when the stored cookie contains the exact, case-sensitive text "_auth=1". With no
     * stored cookie the result is false.
     */
    public static boolean isAuthorized() {
        String cookie = getCookie();
        if (cookie != null) {
            return StringsKt.contains(cookie, "_auth=1", false);
        }
        return false;
    }

    /**
     * Clears session state only when a WebView can be built on the application context. If
     * construction throws, the error is logged and no data, picture or stored key is cleared.
     */
    public static void logout() {
        PinMediaFetcher logger = FileLogger.LOCK;
        App app = App.instance;
        Context applicationContext = d.v().getApplicationContext();
        // Dereferences the context so that a null context fails here with a NullPointerException.
        applicationContext.getClass();
        WebView webView = null;
        try {
            WebView createdWebView = new WebView(applicationContext);
            webView = createdWebView;
        } catch (Throwable t) {
            logger.getLogger().logException(t);
            EventQueue.INSTANCE.drainAll();
        }
        if (webView != null) {
            CommonUtilsKt.clearWebViewData(webView);
            ConfigStore storage = ConfigStore.getInstance();
            String pictureUrl = ((SharedPreferences) storage.preferences).getString("KEY_PROFILE_PIC_URL", null);
            // A missing URL is treated as empty, so the picture deletion below is skipped.
            if (pictureUrl == null) {
                pictureUrl = "";
            }
            if (pictureUrl.length() > 0) {
                File pictureFile = e.m(applicationContext, pictureUrl);
                if (pictureFile.exists()) {
                    // The result of delete is ignored, so a file that cannot be removed does not
                    // stop logout.
                    pictureFile.delete();
                }
            }
            // putValue takes the value first and the key second. These keys are overwritten with
            // empty strings rather than removed. getCookie treats an empty cookie as absent, so
            // isAuthorized returns false afterwards.
            storage.putValue("", "KEY_USERNAME");
            storage.putValue("", "KEY_PROFILE_PIC_URL");
            storage.putValue("", "KEY_COOKIE");
            new SessionCleaner(applicationContext).clear();
            logger.getLogger().log("AuthorizationManagerImpl:logout");
        }
    }

    /**
     * Saves the current WebView cookie as the unauthenticated cookie only when it exists and lacks
     * "_auth=1". Otherwise the stored value is left unchanged.
     */
    public static void saveUnauthCookie() {
        String webCookie = getWebCookie();
        if (webCookie != null && !StringsKt.contains(webCookie, "_auth=1", false)) {
            ConfigStore.getInstance().putValue(webCookie, "KEY_UNAUTH_COOKIE");
        }
    }
}

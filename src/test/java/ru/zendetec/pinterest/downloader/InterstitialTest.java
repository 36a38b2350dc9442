/*
 * Robolectric tests of interstitial ads at MainActivity start. fresh resets the config and remote
 * config singletons and the shown flag, and sets three counted downloads. It also sets remote
 * defaults that turn ads on and name UntrustedAdActivity as untrusted, then starts the activity.
 * adTried treats a failure_interstitial_ads event in the FirebaseAnalytics log as proof that the
 * show call ran. The premium test buys premium, clears the log and starts a second activity that
 * must log no such event.
 */
package ru.zendetec.pinterest.downloader;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import app.download.ui.PremiumFragment;
import app.init.CachedTime;
import app.remoteconfig.RemoteConfigManager;
import com.android.billingclient.api.BillingClient;
import com.appodeal.ads.Appodeal;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import config.ConfigStore;
import java.util.HashMap;
import java.util.Map;
import navigation.ActivityHolder;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import ru.zendetec.pinterest.downloader.screens.mvvm.main.activity.presentation.MainActivity;

/**
 * Ads from MainActivity's start: a free user past the counted downloads reaches Appodeal.show (the
 * stand-in has no ad, so the failure is logged), a premium user does not, and the ad guard
 * finishes an untrusted ad activity.
 */
@RunWith(RobolectricTestRunner.class)
public class InterstitialTest {
    /**
     * Its class name is written into UNTRUSTED_AD_ACTIVITIES, so the guard test can start it and
     * expect it to finish.
     */
    public static class UntrustedAdActivity extends Activity {}
    MainActivity activity;

    @Before public void fresh() {
        ConfigStore.instance = null;
        RemoteConfigManager.instance = null;
        // The flag is static and survives between tests, so it is reset here by hand.
        CachedTime.isInterstitialShown = false;
        ConfigStore.getInstance().putValue(false, "KEY_WELCOME_SCREEN_ENABLED");
        ConfigStore.getInstance().putValue(3, "KEY_COUNT_MEDIA_DOWNLOADED");
        RemoteConfigManager.getInstance();
        Map<String, Object> config = new HashMap<>();
        config.put("ADS_ENABLED", true);
        config.put("DISPLAY_ADS_AFTER_DOWNLOADING_MEDIA", true);
        config.put("APPODEAL_APP_KEY", "key");
        config.put("FIXED_AD_ACTIVITIES_ENABLED", true);
        config.put("UNTRUSTED_AD_ACTIVITIES", UntrustedAdActivity.class.getName());
        // setDefaultsAsync replaces the whole defaults map, so these three purchase ids are copied
        // from their current values to keep them set.
        for (String key : new String[] {"MONTHLY_SUBSCRIPTION_ID", "LIFETIME_PREMIUM_ID", "LIFETIME_PREMIUM_STRIKETHROUGH_ID"}) {
            config.put(key, FirebaseRemoteConfig.getInstance().getString(key));
        }
        config.put("PREMIUM_PURCHASE_AVAILABLE", true);
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(config);
        // Clearing the log before launch leaves only this start's events for adTried to search.
        ShadowLog.clear();
        LaunchApp.startWorkManager();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static boolean adTried() {
        // Matches on message text: any FirebaseAnalytics entry containing failure_interstitial_ads
        // counts as an attempted ad.
        return ShadowLog.getLogsForTag("FirebaseAnalytics").stream().anyMatch(log -> log.msg.contains("failure_interstitial_ads"));
    }

    @Test public void freeUserReachesShow() {
        assertTrue(Appodeal.INSTANCE.isInitialized(3));
        assertTrue(adTried());
    }

    @Test public void premiumUserNeverReachesShow() {
        BillingClient.approveNextPurchase();
        ActivityHolder.navigateTo(activity, new PremiumFragment(), 12);
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ConfigStore.getInstance().isPremium());
        // The log is cleared after buying, so events from the first start do not count against the
        // second.
        ShadowLog.clear();
        Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(adTried());
    }

    @Test public void guardFinishesUntrustedAdActivity() {
        // Only create runs; idling the looper then lets the guard act on the new activity, which
        // must then be finishing.
        Activity ad = Robolectric.buildActivity(UntrustedAdActivity.class).create().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ad.isFinishing());
    }
}

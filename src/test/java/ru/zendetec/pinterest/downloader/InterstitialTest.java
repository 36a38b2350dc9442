package ru.zendetec.pinterest.downloader;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import app.init.CachedTime;
import app.remoteconfig.RemoteConfigManager;
import com.appodeal.ads.Appodeal;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import config.ConfigStore;
import java.util.HashMap;
import java.util.Map;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import ru.zendetec.pinterest.downloader.screens.mvvm.main.activity.presentation.MainActivity;

/**
 * Ads from MainActivity's start: a free user past the counted downloads reaches Appodeal.show (the
 * stand-in has no ad, so the failure is logged), and the ad guard finishes an untrusted ad activity.
 */
@RunWith(RobolectricTestRunner.class)
public class InterstitialTest {
    public static class UntrustedAdActivity extends Activity {}

    @Before public void fresh() {
        ConfigStore.instance = null;
        RemoteConfigManager.instance = null;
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
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(config);
        ShadowLog.clear();
        LaunchApp.startWorkManager();
        Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test public void freeUserReachesShow() {
        assertTrue(Appodeal.INSTANCE.isInitialized(3));
        assertTrue(ShadowLog.getLogsForTag("FirebaseAnalytics").stream()
                .anyMatch(log -> log.msg.contains("failure_interstitial_ads")));
    }

    @Test public void guardFinishesUntrustedAdActivity() {
        Activity ad = Robolectric.buildActivity(UntrustedAdActivity.class).create().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ad.isFinishing());
    }
}

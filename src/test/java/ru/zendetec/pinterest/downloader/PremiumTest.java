package ru.zendetec.pinterest.downloader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;
import app.download.ui.PremiumFragment;
import app.remoteconfig.RemoteConfigManager;
import com.android.billingclient.api.BillingClient;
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
import ru.zendetec.pinterest.downloader.screens.mvvm.main.activity.presentation.MainActivity;

/** The premium screen: its prices, a buy that ends unpaid, and a purchase the billing stand-in lets through. */
@RunWith(RobolectricTestRunner.class)
public class PremiumTest {
    MainActivity activity;

    @Before public void openPremium() {
        ConfigStore.instance = null;
        ConfigStore.getInstance().putValue(false, "KEY_WELCOME_SCREEN_ENABLED");
        FirebaseRemoteConfig config = RemoteConfigManager.getInstance().remoteConfig;
        Map<String, Object> defaults = new HashMap<>();
        for (String key : new String[] {"MONTHLY_SUBSCRIPTION_ID", "LIFETIME_PREMIUM_ID", "LIFETIME_PREMIUM_STRIKETHROUGH_ID"}) {
            defaults.put(key, config.getString(key));
        }
        defaults.put("PREMIUM_PURCHASE_AVAILABLE", true);
        config.setDefaultsAsync(defaults);
        LaunchApp.startWorkManager();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ActivityHolder.navigateTo(activity, new PremiumFragment(), 12);
        shadowOf(Looper.getMainLooper()).idle();
    }

    String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    void buy() {
        activity.findViewById(R.id.button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test public void pricesShownAndBuyEndsUnpaid() {
        assertTrue(activity.getSupportFragmentManager().findFragmentById(activity.getContainerId()) instanceof PremiumFragment);
        assertEquals("$1.99", text(R.id.radioMonthly));
        assertEquals("$4.99", text(R.id.radioOneTime));
        buy();
        assertFalse(ConfigStore.getInstance().isPremium());
    }

    @Test public void purchaseThroughTheStandInMakesPremium() {
        BillingClient.approveNextPurchase();
        buy();
        assertTrue(ConfigStore.getInstance().isPremium());
    }
}

/*
 * Opens PremiumFragment through the main menu of a fresh MainActivity and checks what it shows and
 * how a buy ends. Setup keeps the three product ids at their present remote config values and sets
 * PREMIUM_PURCHASE_AVAILABLE to true in the same defaults, so the screen offers purchases. One
 * test checks the default title, prices, button text and icons, then a buy that leaves ConfigStore
 * not premium. The other selects the one-time option, has BillingClient approve the next purchase,
 * and expects premium plus the premium-active layout.
 */
package ru.zendetec.pinterest.downloader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;
import app.mainscreen.MainFragment;
import app.download.ui.PremiumFragment;
import app.remoteconfig.RemoteConfigManager;
import com.android.billingclient.api.BillingClient;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import config.ConfigStore;
import java.util.HashMap;
import java.util.Map;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import ru.zendetec.pinterest.downloader.screens.mvvm.main.activity.presentation.MainActivity;

/** The premium screen from the menu: its title, prices and words, a buy that ends unpaid, and a purchase the billing stand-in lets through, after which it shows premium as active. */
@RunWith(RobolectricTestRunner.class)
public class PremiumTest {
    MainActivity activity;

    @Before public void openPremium() {
        ConfigStore.instance = null;
        ConfigStore.getInstance().putValue(false, "KEY_WELCOME_SCREEN_ENABLED");
        // The product ids are read back and put into the new defaults so they keep their current
        // values next to the purchase switch.
        FirebaseRemoteConfig config = RemoteConfigManager.getInstance().remoteConfig;
        Map<String, Object> defaults = new HashMap<>();
        for (String key : new String[] {"MONTHLY_SUBSCRIPTION_ID", "LIFETIME_PREMIUM_ID", "LIFETIME_PREMIUM_STRIKETHROUGH_ID"}) {
            defaults.put(key, config.getString(key));
        }
        defaults.put("PREMIUM_PURCHASE_AVAILABLE", true);
        config.setDefaultsAsync(defaults);
        LaunchApp.startWorkManager();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.POST_NOTIFICATIONS");
        // Launched only after the defaults are set, so the screens read purchases as available.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // the menu's first button opens the premium screen
        ((MainFragment) activity.getSupportFragmentManager().findFragmentById(activity.getContainerId())).getMenuPageBinding().firstButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Casts to TextView, so an id that is absent or not a TextView fails the test at once.
     */
    String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Idling the main looper lets the work the click posts run before the test asserts on its
     * result.
     */
    void buy() {
        activity.findViewById(R.id.button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * With no option clicked, the title names the monthly plan. A buy with no approval set up
     * leaves isPremium false.
     */
    @Test public void pricesShownAndBuyEndsUnpaid() {
        assertTrue(activity.getSupportFragmentManager().findFragmentById(activity.getContainerId()) instanceof PremiumFragment);
        assertEquals("Monthly subscription", text(R.id.titleText));
        assertEquals("3 days free, then $1.99 per month", text(R.id.radioMonthly));
        assertEquals("$4.99", text(R.id.radioOneTime));
        assertEquals("Buy premium", text(R.id.button));
        assertNotNull(((ImageButton) activity.findViewById(R.id.closeButton)).getDrawable());
        assertNotNull(((android.widget.ImageView) activity.findViewById(R.id.firstProductView).findViewById(R.id.iv_icon)).getDrawable());
        buy();
        assertFalse(ConfigStore.getInstance().isPremium());
    }

    @Test public void purchaseThroughTheStandInMakesPremium() {
        // The one-time option is selected and the looper idled before the buy, so the purchase
        // uses that choice.
        activity.findViewById(R.id.radioOneTime).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Must come before buy(): it applies to the next purchase only.
        BillingClient.approveNextPurchase();
        buy();
        assertTrue(ConfigStore.getInstance().isPremium());
        // the screen shows the premium-active state
        assertEquals(View.VISIBLE, activity.findViewById(R.id.premiumActiveLayout).getVisibility());
    }
}

/*
 * Drives the lifetime premium sale through MainActivity under Robolectric. saleOn resets
 * ConfigStore, skips the welcome pages, allows notifications, installs Remote Config defaults that
 * turn the sale and purchases on, and starts WorkManager, so each test calls it before building
 * the activity. The first test checks the main page's 7-day countdown, follows the sale dialog
 * into PremiumFragment, checks the offer's text and strikethrough, buys it after
 * BillingClient.approveNextPurchase, then stops both countdowns. The second test sets the timer's
 * end four seconds ahead and waits for the countdown to clear it and record the finish time.
 */
package ru.zendetec.pinterest.downloader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import ads.timer.PeriodicCountdown;
import java.lang.reflect.Field;
import ui.CountdownBinder;
import android.text.Spanned;
import android.text.style.StrikethroughSpan;
import android.widget.Button;
import android.widget.TextView;
import app.mainscreen.MainFragment;
import app.download.ui.PremiumFragment;
import app.remoteconfig.RemoteConfigManager;
import com.android.billingclient.api.BillingClient;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import config.ConfigStore;
import java.time.Duration;
import java.util.HashMap;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import ru.zendetec.pinterest.downloader.screens.mvvm.main.activity.presentation.MainActivity;

/** The lifetime sale: the main screen starts its 7-day timer and shows its banner, whose button opens the premium screen selling the sale product; the timer's finish ends the sale. */
@RunWith(RobolectricTestRunner.class)
public class LifetimeSaleTest {
    /**
     * Nulling ConfigStore.instance makes getInstance build the store again, so this test starts
     * from a new store rather than the one an earlier test wrote to.
     */
    static ConfigStore saleOn() {
        ConfigStore.instance = null;
        ConfigStore store = ConfigStore.getInstance();
        store.putValue(false, "KEY_WELCOME_SCREEN_ENABLED");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.POST_NOTIFICATIONS");
        FirebaseRemoteConfig config = RemoteConfigManager.getInstance().remoteConfig;
        Map<String, Object> defaults = new HashMap<>();
        // The product ids and sale day counts are read back with getString and put into the new
        // map, so they stay among the defaults alongside the two flags set below.
        for (String key : new String[] {"MONTHLY_SUBSCRIPTION_ID", "LIFETIME_PREMIUM_ID", "LIFETIME_PREMIUM_STRIKETHROUGH_ID",
                "LIFETIME_PREMIUM_SALE_TIMER_DAYS", "LIFETIME_PREMIUM_SALE_DISPLAY_PERIOD_DAYS"}) {
            defaults.put(key, config.getString(key));
        }
        defaults.put("LIFETIME_PREMIUM_SALE_ENABLED", true);
        defaults.put("PREMIUM_PURCHASE_AVAILABLE", true);
        config.setDefaultsAsync(defaults);
        LaunchApp.startWorkManager();
        return store;
    }

    @Test public void saleTimerAndSaleProduct() throws Exception {
        ConfigStore store = saleOn();
        FirebaseRemoteConfig config = RemoteConfigManager.getInstance().remoteConfig;
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // The main screen stores the timer's end as it starts; left is the time until that end in
        // ms. Seven days is 7 × 86,400,000 = 604,800,000 ms, and the check allows up to one minute
        // (60,000 ms) to have passed since the end was set.
        long left = store.getLifetimePremiumSaleTimerEndMillis() - System.currentTimeMillis();
        assertTrue(left > 7 * 86400_000L - 60_000 && left <= 7 * 86400_000L);

        MainFragment main = (MainFragment) activity.getSupportFragmentManager().findFragmentById(activity.getContainerId());
        TextView timer = main.getMainPageBinding().timerView;
        // The timer reads days then hh:mm:ss, so just under 7 days left shows as 6d 23:59:ss;
        // Wait.until gives the countdown time to render its first tick.
        Wait.until(() -> timer.getText().toString().startsWith("6d 23:59:"));
        assertTrue(timer.getText().toString(), timer.getText().toString().startsWith("6d 23:59:"));
        // the sale banner's button opens the premium screen
        Button open = ShadowDialog.getLatestDialog().findViewById(R.id.dialogSecondButton);
        assertEquals("See the offer", open.getText().toString());
        open.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        PremiumFragment premium = (PremiumFragment) activity.getSupportFragmentManager().findFragmentById(activity.getContainerId());
        // the sale price, the struck-through price and the time left
        TextView oneTime = activity.findViewById(R.id.radioOneTime);
        Wait.until(() -> oneTime.getText().toString().contains("6d 23:59:"));
        // The one-time option shows the sale price, the struck-through price and the time left,
        // separated by spaces; both prices read $4.99 here.
        assertTrue(oneTime.getText().toString(), oneTime.getText().toString().matches("\\$4\\.99 \\$4\\.99 6d 23:59:\\d\\d"));
        Spanned shown = (Spanned) oneTime.getText();
        StrikethroughSpan struck = shown.getSpans(0, shown.length(), StrikethroughSpan.class)[0];
        // In "$4.99 $4.99 6d ..." the first price and its space take chars 0–5, so a span from 6
        // to 11 covers exactly the second price, five chars long.
        assertEquals(6, shown.getSpanStart(struck));
        assertEquals(11, shown.getSpanEnd(struck));
        activity.findViewById(R.id.radioOneTime).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The approval is set before the buy button is clicked, so the purchase flow that click
        // starts is approved.
        BillingClient.approveNextPurchase();
        activity.findViewById(R.id.button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The purchase must be recorded under the sale product LIFETIME_PREMIUM_ID, not under the
        // struck-through product.
        assertTrue(store.isPurchased(config.getString("LIFETIME_PREMIUM_ID")));
        assertFalse(store.isPurchased(config.getString("LIFETIME_PREMIUM_STRIKETHROUGH_ID")));
        // The countdown ticks on its timer thread for as long as the screen lives: stop it, so it ticks into no later test.
        Field countdown = PremiumFragment.class.getDeclaredField("countdown$delegate");
        countdown.setAccessible(true);
        ((PeriodicCountdown) ((CountdownBinder) ((kotlin.Lazy<?>) countdown.get(premium)).getValue()).ticker.getValue()).timer.cancel();
        // The main page's countdown view is stopped as well.
        main.getMainPageBinding().timerView.stopTimer();
    }

    @Test public void timerFinishEndsTheSale() throws Exception {
        ConfigStore store = saleOn();
        // An end only 4 s ahead lets the countdown reach zero within the test; it is stored before
        // the activity is built, so the main screen starts from it.
        store.setLifetimePremiumSaleTimerEndMillis(System.currentTimeMillis() + 4000);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // the main page's timer counts down; at its end the sale's finish is now and its timer end cleared
        Wait.until(() -> store.getLifetimePremiumSaleTimerEndMillis() == 0);
        assertEquals("0d 00:00:00", ((MainFragment) activity.getSupportFragmentManager().findFragmentById(activity.getContainerId())).getMainPageBinding().timerView.getText().toString());
        assertEquals(0, store.getLifetimePremiumSaleTimerEndMillis());
        // The finish time must have been recorded within the last 5 s: the timer ran out about 4 s
        // after it was set, and the margin covers the idling and polling after that.
        assertTrue(System.currentTimeMillis() - store.getLifetimePremiumSaleFinishMillis() < 5000);
    }
}

/*
 * Robolectric test of the free premium offer. With 15 counted downloads and the remote flag on,
 * starting MainActivity shows the offer sheet, and its button grants premium that ends three hours
 * later. The test then moves that end time into the past and starts the activity again, expecting
 * premium and the offer to be gone. offerEnabled runs the view model's suspend check on a blocking
 * coroutine, and start builds the activity and advances the main looper by two seconds.
 */
package ru.zendetec.pinterest.downloader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;
import app.dialog.FreePremiumOfferDialog;
import app.mainscreen.MainFragment;
import app.mainscreen.PremiumViewModel;
import app.remoteconfig.RemoteConfigManager;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import config.ConfigStore;
import java.time.Duration;
import java.util.HashMap;
import java.util.Map;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import ru.zendetec.pinterest.downloader.screens.mvvm.main.activity.presentation.MainActivity;

/** The free premium offer: taken when its rules allow, premium for 3 hours, free again once they are over. */
@RunWith(RobolectricTestRunner.class)
public class FreeOfferTest {
    static boolean offerEnabled(PremiumViewModel vm) throws InterruptedException {
        // runBlocking drives the suspend function from Java by passing it the continuation c. The
        // result comes back as Object, so it is cast to Boolean.
        return (Boolean) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> vm.isFreePremiumOfferEnabled(c));
    }

    @Test public void offerOpensPremiumForThreeHours() throws Exception {
        ConfigStore.instance = null;
        ConfigStore store = ConfigStore.getInstance();
        store.putValue(false, "KEY_WELCOME_SCREEN_ENABLED");
        // The download count is set before the activity starts, so the offer check made at start
        // sees 15.
        store.putValue(15, "KEY_COUNT_MEDIA_DOWNLOADED");
        FirebaseRemoteConfig config = RemoteConfigManager.getInstance().remoteConfig;
        Map<String, Object> defaults = new HashMap<>();
        defaults.put("FREE_PREMIUM_OFFER_ENABLED", true);
        // Defaults apply when no fetched value exists, so the flag reads true without a network
        // fetch.
        config.setDefaultsAsync(defaults);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.POST_NOTIFICATIONS");
        LaunchApp.startWorkManager();
        MainActivity activity = start();
        PremiumViewModel vm = ((MainFragment) activity.getSupportFragmentManager().findFragmentById(activity.getContainerId())).getViewModel();
        assertTrue(offerEnabled(vm));

        // the main screen's start offers it
        FreePremiumOfferDialog offer = (FreePremiumOfferDialog) activity.getSupportFragmentManager().findFragmentByTag("FreePremiumOfferBottomSheetDialog");
        assertEquals("Try premium for free", ((TextView) offer.requireView().findViewById(R.id.buyButton)).getText().toString());
        // before is taken ahead of the click and the upper bound after it, so the end time must
        // fall within three hours of the click window on both sides.
        long before = System.currentTimeMillis();
        offer.requireView().findViewById(R.id.buyButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(store.isPremium());
        long finish = store.getPremiumForFreeFinishMillis();
        // 3 * 3600_000L is three hours in milliseconds, 10,800,000; the L suffix keeps the product
        // in long arithmetic.
        assertTrue(finish >= before + 3 * 3600_000L && finish <= System.currentTimeMillis() + 3 * 3600_000L);
        // Once premium is taken, the same view model reports the offer as disabled.
        assertFalse(offerEnabled(vm));

        // An end time one millisecond in the past means the free period is already over by the
        // next start.
        store.putValue(System.currentTimeMillis() - 1, "KEY_PREMIUM_FOR_FREE_FINISH_MILLIS");
        // the next start ends it, and offers it no more
        activity = start();
        assertFalse(store.isPremiumForFreeEnabled());
        assertFalse(store.isPremium());
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("FreePremiumOfferBottomSheetDialog"));
    }

    static MainActivity start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // idleFor advances the looper clock by two seconds and runs everything that falls due,
        // delayed posts included.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        return activity;
    }
}

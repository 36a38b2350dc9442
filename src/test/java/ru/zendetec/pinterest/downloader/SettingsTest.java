/*
 * Tests SettingsFragment inside MainActivity by clicking each control and reading the effect back.
 * The effect is read from ConfigStore preferences, and from MediaSorter's pick between two image
 * sizes. It is also read from SettingsCoroutine queries on the presenter's store, from the folder
 * resolved after a document-tree result, and from the activity's theme. @Before resets the
 * singletons and, through reflection, puts PREMIUM_PURCHASE_AVAILABLE into FirebaseRemoteConfig's
 * private defaults map as the string "true". Each open() builds a new activity, so a second open
 * shows what is read back from storage. Premium comes from an approved purchase; a free user gets
 * the lock dialog instead.
 */
package ru.zendetec.pinterest.downloader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import androidx.documentfile.provider.DocumentFile;
import androidx.recyclerview.widget.RecyclerView;
import app.binding.SettingsBinding;
import app.download.ui.PremiumFragment;
import app.download8.ContentType;
import app.download8.MediaUtils;
import app.media2.MediaSorter;
import app.media3.Dimensions;
import app.media3.NetworkMediaResource;
import app.remoteconfig.RemoteConfigManager;
import app.settings.DownloadSettingsStore;
import app.settings.SettingsCoroutine;
import app.settings.SettingsFragment;
import com.android.billingclient.api.BillingClient;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import config.ConfigStore;
import coroutines.CoroutineLauncher;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;
import kotlin.coroutines.EmptyCoroutineContext;
import model.MediaType;
import navigation.ActivityHolder;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import ru.zendetec.pinterest.downloader.screens.mvvm.main.activity.presentation.MainActivity;
import state.LoadState;
import theme.AppTheme;

/** The settings screen, opened from MainActivity: each choice is stored under its key and read back by the code. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    /**
     * Replaced on every open(); the tests always act on the latest activity.
     */
    ActivityController<MainActivity> controller;
    /**
     * Set only by the no-argument open(); read() and the binding checks use it.
     */
    SettingsFragment fragment;

    @SuppressWarnings("unchecked")
    @Before public void fresh() throws Exception {
        ConfigStore.instance = null;
        RemoteConfigManager.instance = null;
        ConfigStore.getInstance().putValue(false, "KEY_WELCOME_SCREEN_ENABLED");
        // premium on sale, as the remote config would answer once fetched
        Field values = FirebaseRemoteConfig.class.getDeclaredField("defaults");
        values.setAccessible(true);
        // The manager is created before the map is changed, and the entry goes into the map of the
        // instance getInstance returns.
        RemoteConfigManager.getInstance();
        ((Map<String, String>) values.get(FirebaseRemoteConfig.getInstance())).put("PREMIUM_PURCHASE_AVAILABLE", "true");
    }

    void open() {
        // The assignment inside the call keeps fragment pointing at the screen just opened.
        open(fragment = new SettingsFragment());
    }

    void open(androidx.fragment.app.Fragment screen) {
        LaunchApp.startWorkManager();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        // Navigates after setup, so the activity's own first screen is in place before this one
        // replaces it.
        ActivityHolder.navigateTo(controller.get(), screen, 12);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Sorts a 236x300 "small" image and a 1200x1600 "orig" one by the stored quality and returns
     * the first URL. LOW puts "small" first, the fourth radio "orig".
     */
    static String firstPicked() {
        return new MediaSorter(ConfigStore.getInstance()).sortAndFilterMedia(new ArrayList<>(Arrays.asList(
                new NetworkMediaResource("small", "jpg", new Dimensions(236, 300)), new NetworkMediaResource("orig", "jpg", new Dimensions(1200, 1600))))).get(0).url;
    }

    /**
     * Runs the query on the presenter's imageLoader, cast to DownloadSettingsStore, and blocks
     * until done. Query 0 gives the switch's boolean and query 1 the LoadState.
     */
    Object read(int query) {
        return CoroutineLauncher.runBlocking(EmptyCoroutineContext.INSTANCE,
                new SettingsCoroutine((DownloadSettingsStore) fragment.presenter.imageLoader, query));
    }

    @Test public void choicesAreStoredAndReadBack() {
        // Premium first, since a free user meets the lock, as the last test shows.
        BillingClient.approveNextPurchase();
        open(new PremiumFragment());
        controller.get().findViewById(R.id.button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ConfigStore.getInstance().isPremium());
        open();
        SettingsBinding b = fragment.getBinding6();
        ConfigStore store = ConfigStore.getInstance();

        b.fifthRadio.performClick();
        assertEquals("LOW", store.preferences.getString("KEY_DOWNLOADED_PICTURES_QUALITY", null));
        assertEquals("small", firstPicked());
        b.fourthRadio.performClick();
        assertEquals("orig", firstPicked());
        // Back to LOW, so the reopened screen must show the fifth radio checked.
        b.fifthRadio.performClick();
        b.secondSwitch.performClick();
        assertEquals(false, read(0));
        b.secondRadio.performClick();
        assertEquals(LoadState.CHOOSE, read(1));

        // The tree URI a folder picker returns; the screen shows it as Phone/Pictures/Saved.
        Uri tree = Uri.parse("content://com.android.externalstorage.documents/tree/primary%3APictures%2FSaved");
        // The edit button starts an activity for result, whose RESULT_OK with the tree is fed back
        // to the activity.
        b.firstLocateView.findViewById(R.id.ib_edit).performClick();
        ShadowActivity shadow = shadowOf(controller.get());
        shadow.receiveResult(shadow.getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(tree));
        // A jpg photo's target folder must now lie under the chosen tree.
        DocumentFile folder = (DocumentFile) CoroutineLauncher.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, next) -> MediaUtils.INSTANCE.resolveDocumentFile(controller.get(), new ContentType(MediaType.PHOTO, "jpg"), next));
        assertTrue(folder.getUri().toString().startsWith(tree.toString()));
        assertEquals("Phone/Pictures/Saved", ((TextView) b.firstLocateView.findViewById(R.id.tv_path)).getText().toString());

        // Theme rows sit at their AppTheme ordinal; the holder is null if that row has not been
        // laid out.
        RecyclerView.ViewHolder dark = b.recyclerView.findViewHolderForAdapterPosition(AppTheme.CLASSIC_DARK.ordinal());
        dark.itemView.findViewById(R.id.clRoot).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(AppTheme.CLASSIC_DARK, store.getTheme());
        // The cast makes both sides compare as long.
        assertEquals(AppTheme.CLASSIC_DARK.styleResId, (long) shadowOf(controller.get()).callGetThemeResId());

        // A new activity and fragment, so the checked radios come from stored values.
        open();
        assertTrue(fragment.getBinding6().fifthRadio.isChecked());
        assertTrue(fragment.getBinding6().secondRadio.isChecked());
    }

    @Test public void firstButtonOpensPremium() {
        open();
        assertEquals("Premium", fragment.getBinding6().firstButton.getText().toString());
        fragment.getBinding6().firstButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(controller.get().getSupportFragmentManager().findFragmentById(controller.get().getContainerId()) instanceof PremiumFragment);
    }

    /**
     * Without premium, the background switch stays off in preferences and the lock dialog appears
     * instead. The folder edit starts no picker and stores no URI.
     */
    @Test public void freeUserMeetsTheLock() {
        open();
        SettingsBinding b = fragment.getBinding6();

        assertEquals(View.VISIBLE, b.firstSwitch.getVisibility());
        b.firstSwitch.performClick();
        assertFalse(ConfigStore.getInstance().preferences.getBoolean("KEY_BACKGROUND_DOWNLOAD_ENABLED", false));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(View.GONE, ShadowDialog.getLatestDialog().findViewById(R.id.dialogFirstButton).getVisibility()); // the lock has one button
        assertEquals("Premium feature", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.subtitleText)).getText().toString());
        ShadowDialog.getLatestDialog().dismiss();

        b.firstLocateView.findViewById(R.id.ib_edit).performClick();
        assertNull(shadowOf(controller.get()).getNextStartedActivityForResult());
        assertNull(ConfigStore.getInstance().preferences.getString("KEY_PHOTO_DOWNLOAD_LOCATE_URI", null));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}

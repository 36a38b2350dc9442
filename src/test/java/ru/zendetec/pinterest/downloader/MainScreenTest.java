/*
 * Exercises MainActivity's main screen with an in-memory Room database and the WorkManager set up
 * before each test. download writes posts from a separate thread, in the form the download chain
 * stores them; the grid test then waits for the grid and the error counter to reflect them, lays
 * the grid out and clicks its cards. The menu test opens each menu and toolbar item in turn and
 * returns with back, then checks the clipboard download button, the button that opens the site,
 * and the notifications button once the permission is denied. Screen checks poll with Wait.until
 * because lists and fragments change asynchronously.
 */
package ru.zendetec.pinterest.downloader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static ru.zendetec.pinterest.downloader.Wait.until;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import app.authorization.AuthorizationFragment;
import app.binding.CardProgressBinding;
import app.binding.MainScreenBinding;
import app.browser.BrowserFragment;
import app.download.ui.PremiumFragment;
import app.download6.MediaViewerFragment;
import app.downloads.ui.DownloadsFragment;
import app.mainscreen.MainFragment;
import app.notification.ui.AllowNotificationFragment;
import app.notifications2.NotificationsFragment;
import app.relations.DownloadRecord;
import app.remoteconfig.RemoteConfigManager;
import app.settings.SettingsFragment;
import androidx.work.impl.WorkManagerImpl;
import config.ConfigStore;
import help.HelpFragment;
import java.util.Arrays;
import java.util.Collections;
import androidx.room.Room;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import post.PostType;
import ru.zendetec.pinterest.downloader.core.data.database.AppDatabase;
import ru.zendetec.pinterest.downloader.core.domain.entity.download.MediaInfo;
import ru.zendetec.pinterest.downloader.core.domain.entity.download.PostInfo;
import ru.zendetec.pinterest.downloader.screens.mvvm.main.activity.presentation.MainActivity;

/** The main screen: downloaded posts in the grid with their counts, opened or downloaded again; the menu opens each screen; back returns. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    MainActivity activity;

    /**
     * Runs before each test in this order: a new ConfigStore with the welcome pages off, the
     * in-memory database installed before anything opens it, notifications allowed, WorkManager
     * started, and only then the activity, so that it sees all of these.
     */
    @Before public void start() {
        ConfigStore.instance = null;
        ConfigStore.getInstance().putValue(false, "KEY_WELCOME_SCREEN_ENABLED");
        AppDatabase.instance = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase.class).build();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.POST_NOTIFICATIONS");
        LaunchApp.startWorkManager();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Goes through the back dispatcher, as the system back button does, so the fragments' own back
     * callbacks run.
     */
    void back() {
        activity.getOnBackPressedDispatcher().onBackPressed();
    }

    Fragment current() {
        return activity.getSupportFragmentManager().findFragmentById(activity.getContainerId());
    }

    /**
     * True once any work has been enqueued, because WorkManager's database then holds at least one
     * work spec.
     */
    boolean enqueued() {
        return !WorkManagerImpl.getInstance(activity).getWorkDatabase().workSpecDao().getAllWorkSpecIds().isEmpty();
    }

    /** A post of [count] photos stored as the download chain stores it, off the main thread, [saved] of them saved. */
    static void download(String work, int count, int saved) throws InterruptedException {
        // Each media gets the id m0, m1, … and its index, with an empty list as its second
        // argument.
        MediaInfo[] media = new MediaInfo[count];
        for (int i = 0; i < count; i++) {
            media[i] = new MediaInfo("m" + i, Collections.emptyList(), null, false, false, i);
        }
        AppDatabase db = AppDatabase.instance;
        // The writes run on their own thread, which is joined before returning, because Room
        // rejects queries on the main thread unless the database was built to allow them.
        Thread writer = new Thread(() -> {
            DownloadRecord record = db.downloadDao().insertPost(work, "w" + work, new PostInfo("u" + work, "user", Arrays.asList(media), "", PostType.PHOTO));
            // The post's saved count becomes saved and its downloading flag is cleared, so it
            // shows as finished with saved of count media.
            db.postDao().updateCountDownloaded(saved, record.getMediaEntity().id);
            db.postDao().updateDownloading(false, record.getMediaEntity().id);
        });
        writer.start();
        writer.join();
    }

    @Test public void gridShowsDownloadsWithCounts() throws InterruptedException {
        // Post 1 saved both its photos and post 2 one of three, so the error counter reads 1: it
        // counts the one incomplete post, not its 2 missing photos.
        download("1", 2, 2);
        download("2", 3, 1);
        MainScreenBinding page = ((MainFragment) current()).getMainPageBinding();
        RecyclerView grid = page.recyclerView;
        TextView errors = page.errorCounterView.findViewById(R.id.tvCount);
        until(100, () -> grid.getAdapter().getItemCount() == 2 && errors.getText().toString().equals("1"));
        int exactly = View.MeasureSpec.EXACTLY;
        // Measuring and laying out at 1080×1920 binds the grid's children, so their cards can be
        // read.
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, exactly), View.MeasureSpec.makeMeasureSpec(1920, exactly));
        grid.layout(0, 0, 1080, 1920);
        // The newer post comes first: child 0 is post 2 showing 1/3, and child 1 is post 1 showing
        // 2/2.
        assertEquals("1/3", CardProgressBinding.bind(grid.getChildAt(0)).label.getText().toString());
        assertEquals("2/2", CardProgressBinding.bind(grid.getChildAt(1)).label.getText().toString());
        // A finished post opens in the viewer; a failed one asks, and yes downloads it again.
        grid.getChildAt(1).performClick();
        until(100, () -> current() instanceof MediaViewerFragment);
        back();
        until(100, () -> current() instanceof MainFragment);
        // The incomplete post asks before acting; its dialog's second button answers yes, and the
        // retry then shows as enqueued work.
        grid.getChildAt(0).performClick();
        until(100, () -> ShadowDialog.getLatestDialog() != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.dialogSecondButton).performClick();
        until(100, this::enqueued);
    }

    @Test public void menuOpensEachScreenAndBackReturns() throws Exception {
        assertEquals("Help", ((MainFragment) current()).getMenuPageBinding().fourthButton.getText().toString());
        assertEquals(View.GONE, ((MainFragment) current()).getMainPageBinding().animationView2.getVisibility()); // no code gives it an animation
        // Each pair names a binding field and the screen it must open. Names ending in "Button"
        // are looked up on the menu page and the rest on the main page; the match is
        // case-sensitive, so lowercase "button" goes to the main page.
        Object[][] items = {{"firstButton", PremiumFragment.class}, {"secondButton", AuthorizationFragment.class},
            {"fourthButton", HelpFragment.class}, {"fifthButton", BrowserFragment.class},
            {"button", NotificationsFragment.class},
            {"imageButton6", SettingsFragment.class}, {"imageButton3", DownloadsFragment.class}};
        for (Object[] item : items) {
            MainFragment main = (MainFragment) current();
            // A toolbar click turns the pager to the menu page (1) and back returns it to the main
            // page (0); each pass checks this before clicking its item.
            main.getMainPageBinding().toolbar.performClick();
            until(100, () -> main.getPagerBinding().pager.getCurrentItem() == 1);
            back();
            until(100, () -> main.getPagerBinding().pager.getCurrentItem() == 0);
            main.getMainPageBinding().toolbar.performClick();
            Object binding = item[0].toString().endsWith("Button") ? main.getMenuPageBinding() : main.getMainPageBinding();
            ((View) binding.getClass().getField(item[0].toString()).get(binding)).performClick();
            until(100, () -> ((Class<?>) item[1]).isInstance(current()));
            back();
            until(100, () -> current() instanceof MainFragment);
        }
        MainFragment main = (MainFragment) current();
        ((ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText(null, "http://127.0.0.1:1/pin/1/"));
        main.getMainPageBinding().imageButton1.performClick();
        until(100, this::enqueued);
        // The site button must start an activity whose data is PINTEREST_URL from Remote Config.
        String pinterest = RemoteConfigManager.getInstance().remoteConfig.getString("PINTEREST_URL");
        main.getMainPageBinding().imageButton5.performClick();
        until(100, () -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(pinterest, shadowOf(activity).getNextStartedActivity().getDataString());
        // Not allowed, the notifications screen takes the main screen's place.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions("android.permission.POST_NOTIFICATIONS");
        main.getMainPageBinding().imageButton4.performClick();
        until(100, () -> current() instanceof AllowNotificationFragment);
    }
}

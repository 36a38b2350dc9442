package ru.zendetec.pinterest.downloader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import app.authorization.AuthorizationFragment;
import app.binding.CardProgressBinding;
import app.binding.MainScreenBinding;
import app.browser.BrowserFragment;
import app.download.ui.PremiumFragment;
import app.downloads.ui.DownloadsFragment;
import app.mainscreen.MainFragment;
import app.notification.ui.AllowNotificationFragment;
import app.relations.DownloadRecord;
import app.remoteconfig.RemoteConfigManager;
import app.settings.SettingsFragment;
import androidx.work.impl.WorkManagerImpl;
import config.ConfigStore;
import help.HelpFragment;
import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;
import java.util.function.BooleanSupplier;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import post.PostType;
import ru.zendetec.pinterest.downloader.core.data.database.AppDatabase;
import ru.zendetec.pinterest.downloader.core.domain.entity.download.MediaInfo;
import ru.zendetec.pinterest.downloader.core.domain.entity.download.PostInfo;
import ru.zendetec.pinterest.downloader.screens.mvvm.main.activity.presentation.MainActivity;

/** The main screen: downloaded posts in the grid with their counts; the menu opens each screen; back returns. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    MainActivity activity;

    @Before public void start() {
        ConfigStore.instance = null;
        ConfigStore.getInstance().putValue(false, "KEY_WELCOME_SCREEN_ENABLED");
        // Notifications allowed: the start stays on the main screen.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.POST_NOTIFICATIONS");
        LaunchApp.startWorkManager();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    Fragment current() {
        return activity.getSupportFragmentManager().findFragmentById(activity.getContainerId());
    }

    void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertTrue("showing " + current(), done.getAsBoolean());
    }

    /** A post of [count] photos as the download chain stores it (off the main thread), [saved] of them saved, its download over. */
    static void download(String work, int count, int saved) throws InterruptedException {
        MediaInfo[] media = new MediaInfo[count];
        for (int i = 0; i < count; i++) {
            media[i] = new MediaInfo("m" + i, Collections.emptyList(), null, false, false, i);
        }
        AppDatabase db = AppDatabase.instance;
        Thread writer = new Thread(() -> {
            DownloadRecord record = db.downloadDao().insertPost(work, "w" + work, new PostInfo("http://127.0.0.1/pin/" + work + "/", "user", Arrays.asList(media), "", PostType.PHOTO));
            db.postDao().updateCountDownloaded(saved, record.getMediaEntity().id);
            db.postDao().updateDownloading(false, record.getMediaEntity().id);
        });
        writer.start();
        writer.join();
    }

    @Test public void gridShowsDownloadsWithCounts() throws InterruptedException {
        download("1", 2, 2);
        download("2", 3, 1);
        MainScreenBinding page = ((MainFragment) current()).getMainPageBinding();
        RecyclerView grid = page.recyclerView;
        TextView errors = page.errorCounterView.findViewById(R.id.tvCount);
        waitFor(() -> grid.getAdapter().getItemCount() == 2 && errors.getText().toString().equals("1"));
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1080, 1920);
        assertEquals("1/3", CardProgressBinding.bind(grid.getChildAt(0)).label.getText().toString());
        assertEquals("2/2", CardProgressBinding.bind(grid.getChildAt(1)).label.getText().toString());
    }

    @Test public void menuOpensEachScreenAndBackReturns() throws Exception {
        Object[][] items = {{"firstButton", PremiumFragment.class}, {"secondButton", AuthorizationFragment.class},
            {"fourthButton", HelpFragment.class}, {"fifthButton", BrowserFragment.class},
            {"imageButton6", SettingsFragment.class}, {"imageButton3", DownloadsFragment.class}};
        for (Object[] item : items) {
            MainFragment main = (MainFragment) current();
            main.getMainPageBinding().toolbar.performClick();
            waitFor(() -> main.getPagerBinding().pager.getCurrentItem() == 1);
            activity.getOnBackPressedDispatcher().onBackPressed();
            waitFor(() -> main.getPagerBinding().pager.getCurrentItem() == 0);
            main.getMainPageBinding().toolbar.performClick();
            Object binding = item[0].toString().startsWith("image") ? main.getMainPageBinding() : main.getMenuPageBinding();
            ((View) binding.getClass().getField(item[0].toString()).get(binding)).performClick();
            waitFor(() -> ((Class<?>) item[1]).isInstance(current()));
            activity.getOnBackPressedDispatcher().onBackPressed();
            waitFor(() -> current() instanceof MainFragment);
        }
        MainFragment main = (MainFragment) current();
        // The download button downloads the copied link.
        ((ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText(null, "http://127.0.0.1:1/pin/1/"));
        main.getMainPageBinding().imageButton1.performClick();
        waitFor(() -> !WorkManagerImpl.getInstance(activity).getWorkDatabase().workSpecDao().getAllWorkSpecIds().isEmpty());
        String pinterest = RemoteConfigManager.getInstance().remoteConfig.getString("PINTEREST_URL");
        ConfigStore.getInstance().putValue("someone", "KEY_USERNAME");
        main.getMainPageBinding().imageButton5.performClick();
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(pinterest, shadowOf(activity).getNextStartedActivity().getDataString());
        main.getMenuPageBinding().image.performClick();
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(pinterest + "someone", shadowOf(activity).getNextStartedActivity().getDataString());
        // While notifications are not allowed, their screen takes the main screen's place.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions("android.permission.POST_NOTIFICATIONS");
        main.getMainPageBinding().imageButton4.performClick();
        waitFor(() -> current() instanceof AllowNotificationFragment);
    }
}

package ru.zendetec.pinterest.downloader;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static ru.zendetec.pinterest.downloader.Wait.until;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.os.Environment;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.room.Room;
import androidx.viewpager2.widget.ViewPager2;
import androidx.work.WorkInfo;
import androidx.work.impl.foreground.SystemForegroundService;
import app.download.ui2.DownloadFragment;
import app.download3.DownloadStarter;
import app.download3.WorkDownloadManager;
import app.events.BackStackObserver;
import app.mainscreen.MainFragment;
import app.pagefetch.Analytics;
import app.status.ResultStatus;
import config.ConfigStore;
import java.io.File;
import java.io.RandomAccessFile;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.*;
import java.util.concurrent.TimeUnit;
import navigation.ActivityHolder;
import org.junit.*;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import pinserver.PinServer;
import ru.zendetec.pinterest.downloader.core.data.database.AppDatabase;
import ru.zendetec.pinterest.downloader.screens.activity.share.ShareUrlActivity;
import ru.zendetec.pinterest.downloader.screens.mvvm.main.activity.presentation.MainActivity;

/** A shared link, choosing media of a carousel (choose and ask modes), the already-downloaded prompt, cancelling a running download. */
@RunWith(RobolectricTestRunner.class)
public class ShareChooseCancelTest {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();
    PinServer server;
    File root, pictures, slow;
    Context ctx = RuntimeEnvironment.getApplication();
    final Set<UUID> seen = new HashSet<>();

    @Before
    public void setUp() throws Exception {
        root = tmp.newFolder("media");
        for (String f : new String[] {"1/photo", "4/a", "4/b", "4/c"}) DownloadChainTest.write(root, f + ".png", DownloadChainTest.png());
        server = new PinServer(root, 0);
        ConfigStore.instance = null;
        app.remoteconfig.RemoteConfigManager.instance = null;
        ConfigStore.getInstance().putValue(false, "KEY_WELCOME_SCREEN_ENABLED");
        LaunchApp.startWorkManager();
        LaunchApp.foreground(ctx);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.POST_NOTIFICATIONS");
        BackStackObserver.setStopped(true); // the app in the background: prompts come as notifications
        AppDatabase.Companion.setInstance(Room.inMemoryDatabaseBuilder(ctx, AppDatabase.class).build());
        pictures = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Pinget");
    }

    @After
    public void tearDown() {
        Thread release = new Thread(this::release);
        release.setDaemon(true);
        release.start();
        server.stop();
    }

    @Test
    public void sharedLinkIsSaved() throws Exception {
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, "Look " + server.base() + "/pin/1/sent/");
        Robolectric.buildActivity(ShareUrlActivity.class, send).create();
        assertEquals(WorkInfo.State.SUCCEEDED, download(null));
        assertEquals(1, pictures.list().length);
    }

    @Test
    public void secondDownloadBringsAlreadyDownloadedPrompt() throws Exception {
        assertEquals(WorkInfo.State.SUCCEEDED, download("1"));
        assertEquals(WorkInfo.State.FAILED, download("1"));
        assertEquals(ctx.getString(2131951659), prompt().extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Download now", prompt().actions[0].title.toString()); // DownloadReceiver downloads it again
        open(prompt());
        AlertDialog again = until(() -> (AlertDialog) ShadowDialog.getLatestDialog());
        assertEquals("Download again", again.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        again.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals(WorkInfo.State.SUCCEEDED, download(null));
        assertEquals(2, pictures.list().length);
    }

    @Test
    public void carouselInChooseModeSavesTheTwoChosen() throws Exception {
        ConfigStore.getInstance().putValue("CHOOSE", "KEY_DOWNLOAD_MULTIPLE_MEDIA_MODE");
        assertEquals(WorkInfo.State.FAILED, download("4"));
        MainActivity activity = open(prompt());
        DownloadFragment choose = until(() -> activity.getSupportFragmentManager().findFragmentById(activity.getContainerId()) instanceof DownloadFragment
                ? (DownloadFragment) activity.getSupportFragmentManager().findFragmentById(activity.getContainerId()) : null);
        ViewPager2 pager = choose.getBinding4().pager;
        for (int page : new int[] {0, 1, 2, 1}) { // the pages' check boxes: the second checked, then unchecked
            pager.setCurrentItem(page, false);
            until(() -> ((RecyclerView) pager.getChildAt(0)).findViewHolderForAdapterPosition(page)).itemView.findViewById(R.id.checkBox).performClick();
        }
        until(() -> choose.getDownloadButton().getText().toString().equals(ctx.getString(R.string.download_tab, 2, 3))); // the recount
        choose.getDownloadButton().performClick();
        assertEquals(WorkInfo.State.SUCCEEDED, download(null));
        assertEquals(2, pictures.list().length);
    }

    @Test
    public void carouselInAskModeSavesAllWhenConfirmed() throws Exception {
        ConfigStore.getInstance().putValue("ASK", "KEY_DOWNLOAD_MULTIPLE_MEDIA_MODE");
        assertEquals(WorkInfo.State.FAILED, download("4"));
        open(prompt());
        AlertDialog ask = until(() -> (AlertDialog) ShadowDialog.getLatestDialog());
        assertEquals(ctx.getString(2131951868), ((TextView) ask.findViewById(android.R.id.message)).getText().toString());
        assertEquals("Download all", ask.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals(WorkInfo.State.SUCCEEDED, download(null));
        assertEquals(3, pictures.list().length);
    }

    /** A premium user's main screen opens the cancel screen while a download gets its info, and closes it once cancelled. */
    @Test
    public void cancelledWhileRunningLeavesNoFile() throws Exception {
        ConfigStore.getInstance().putValue(true, "KEY_PREMIUM_FOR_FREE_ENABLED"); // premium: the free premium's hours
        ConfigStore.getInstance().putValue(System.currentTimeMillis() + 3_600_000L, "KEY_PREMIUM_FOR_FREE_FINISH_MILLIS");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); // the main screen's start waits a second (its tips) before its observers
        holdInInfoStep();
        app.download.ui3.DownloadFragment cancel = until(() -> top(activity) instanceof app.download.ui3.DownloadFragment ? (app.download.ui3.DownloadFragment) top(activity) : null);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); // the button takes a click 300 ms after the last (boot here)
        assertNotNull(((android.widget.ImageView) cancel.requireView().findViewById(R.id.closeButton)).getDrawable());
        cancel.requireView().findViewById(R.id.closeButton).performClick();
        assertCancelled();
        until(() -> top(activity) instanceof MainFragment);
    }

    /** Ask mode twice in one MainActivity: the second prompt shows once the first dialog is gone; the chosen carousel is a row of the downloads list. */
    @Test
    public void secondPromptInTheSameSessionAndChosenCarouselListed() throws Exception {
        ConfigStore.getInstance().putValue("ASK", "KEY_DOWNLOAD_MULTIPLE_MEDIA_MODE");
        assertEquals(WorkInfo.State.FAILED, download("4"));
        MainActivity activity = open(prompt());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); // the grid's first page, none yet (its flow debounces 300 ms on the main looper's clock)
        AlertDialog ask = until(() -> (AlertDialog) ShadowDialog.getLatestDialog());
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals(WorkInfo.State.SUCCEEDED, download(null));
        RecyclerView grid = ((MainFragment) top(activity)).getMainPageBinding().recyclerView;
        until(100, () -> grid.getAdapter().getItemCount() == 1);
        assertEquals(1, grid.getAdapter().getItemCount()); // the Post row invalidates the grid's paging source, which reloads
        try (Cursor c = AppDatabase.instance.getOpenHelper().getReadableDatabase().query("SELECT * FROM Download d JOIN Post p ON p.id = d.postId")) {
            assertEquals(1, c.getCount()); // the list's saved row, whose last page's delete (deleteDownload) drops its Post, the grid's tile
        }
        assertEquals(WorkInfo.State.FAILED, download("4"));
        AlertDialog again = until(() -> ShadowDialog.getLatestDialog() != ask ? (AlertDialog) ShadowDialog.getLatestDialog() : null);
        assertEquals(ctx.getString(R.string.retry_download_message), ((TextView) again.findViewById(android.R.id.message)).getText().toString());
    }

    /** The prompt notification's first button (Download all media) saves the whole carousel. */
    @Test
    public void promptsFirstButtonDownloadsAll() throws Exception {
        ConfigStore.getInstance().putValue("ASK", "KEY_DOWNLOAD_MULTIPLE_MEDIA_MODE");
        assertEquals(WorkInfo.State.FAILED, download("4"));
        assertEquals(ctx.getString(2131951868), prompt().actions[0].title.toString());
        prompt().actions[0].actionIntent.send();
        assertEquals(WorkInfo.State.SUCCEEDED, download(null));
        assertEquals(3, pictures.list().length);
        assertNull(prompt());
    }

    @Test
    public void cancelledFromItsRunningNotification() throws Exception {
        holdInInfoStep();
        Notification running = until(() -> shadowOf(ctx.getSystemService(NotificationManager.class)).getAllNotifications().stream()
                .filter(n -> "PINGET_ID_27051997".equals(n.getChannelId())).findFirst().orElse(null));
        Intent cancel = shadowOf(running.actions[0].actionIntent).getSavedIntent(); // WorkManager's own cancel, to its foreground service
        Robolectric.buildService(SystemForegroundService.class, cancel).create().startCommand(0, 1);
        assertCancelled();
    }

    /** A pipe at root/7/slow.png: the server's answer for pin 7 waits until {@link #release(File, File)} writes the image. */
    static File pipe(File root) throws Exception {
        File slow = new File(root, "7/slow.png");
        slow.getParentFile().mkdirs();
        assertEquals(0, new ProcessBuilder("mkfifo", slow.getPath()).start().waitFor());
        return slow;
    }

    void holdInInfoStep() throws Exception {
        slow = pipe(root);
        DownloadStarter.startDownload(new WorkDownloadManager(), server.base() + "/pin/7/sent/");
        until(() -> Analytics.INSTANCE.getEntries().getValue().stream().anyMatch(e -> e.result == ResultStatus.DOWNLOAD_INFO));
    }

    void assertCancelled() throws Exception {
        assertEquals(WorkInfo.State.CANCELLED, download(null));
        release();
        until(() -> Analytics.INSTANCE.getEntries().getValue().isEmpty() && infoRows() == 0); // the work's cancellation clears both, one after the other
        assertNull(pictures.listFiles());
        assertEquals(0, infoRows());
    }

    int infoRows() {
        try (Cursor c = AppDatabase.instance.getOpenHelper().getReadableDatabase().query("SELECT * FROM DownloadInfo")) {
            return c.getCount();
        }
    }

    void release() {
        if (slow == null) return;
        release(slow, tmp.getRoot());
        slow = null;
    }

    /** Writes the image into the pipe [slow] (scratch files in [dir]). */
    static void release(File slow, File dir) {
        try (RandomAccessFile out = new RandomAccessFile(slow, "rw")) { // a waiting answer reads this (no wait if none); later ones a plain file
            DownloadChainTest.write(dir, "plain.png", DownloadChainTest.png());
            Files.move(new File(dir, "plain.png").toPath(), slow.toPath(), StandardCopyOption.REPLACE_EXISTING);
            out.write(DownloadChainTest.png());
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** The notification's open action: MainActivity with KEY_IS_CHOOSE_DOWNLOAD_MEDIA, which drops the notification. */
    MainActivity open(Notification prompt) {
        Intent intent = shadowOf(prompt.actions[1].actionIntent).getSavedIntent();
        assertTrue(intent.getBooleanExtra("KEY_IS_CHOOSE_DOWNLOAD_MEDIA", false));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        assertNull(shadowOf(ctx.getSystemService(NotificationManager.class)).getNotification(16082021));
        return activity;
    }

    Fragment top(MainActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(activity.getContainerId());
    }

    Notification prompt() {
        return shadowOf(ctx.getSystemService(NotificationManager.class)).getNotification(16082021);
    }

    /** Starts pin [id] as the main screen does (null: already started); the state of the works not seen before once all have finished. */
    WorkInfo.State download(String id) throws Exception {
        if (id != null) DownloadStarter.startDownload(new WorkDownloadManager(), server.base() + "/pin/" + id + "/sent/");
        return LaunchApp.finishedWorks(seen).get(0).getState();
    }
}

package ru.zendetec.pinterest.downloader;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.os.Process;
import androidx.room.Room;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import app.download3.DownloadStarter;
import app.download3.WorkDownloadManager;
import app.events.BackStackObserver;
import app.pagefetch.Analytics;
import config.ConfigStore;
import java.io.File;
import java.io.FileOutputStream;
import java.util.Collections;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import pinserver.PinServer;
import ru.zendetec.pinterest.downloader.core.data.database.AppDatabase;
import ru.zendetec.pinterest.downloader.screens.activity.share.ShareUrlActivity;
import ru.zendetec.pinterest.downloader.screens.mvvm.main.activity.presentation.MainActivity;
import ru.zendetec.pinterest.downloader.services.download.worker.DownloadWorker;

/** Issue 5: a shared link, choosing media of a carousel, the already-downloaded prompt, cancelling a running download. */
@RunWith(RobolectricTestRunner.class)
public class ShareChooseCancelTest {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();
    PinServer server;
    File root;
    Context ctx;
    File pictures;

    @Before
    public void setUp() throws Exception {
        root = tmp.newFolder("media");
        DownloadChainTest.write(root, "1/photo.png", DownloadChainTest.png());
        for (String n : new String[] {"a", "b", "c"}) DownloadChainTest.write(root, "4/" + n + ".png", DownloadChainTest.png());
        server = new PinServer(root, 0);
        ctx = RuntimeEnvironment.getApplication();
        ConfigStore.instance = null;
        app.remoteconfig.RemoteConfigManager.instance = null;
        ConfigStore.getInstance().putValue(false, "KEY_WELCOME_SCREEN_ENABLED");
        LaunchApp.startWorkManager();
        ActivityManager.RunningAppProcessInfo me = new ActivityManager.RunningAppProcessInfo(ctx.getPackageName(), Process.myPid(), null);
        me.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
        shadowOf((ActivityManager) ctx.getSystemService(Context.ACTIVITY_SERVICE)).setProcesses(Collections.singletonList(me));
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
        assertEquals(WorkInfo.State.SUCCEEDED, last());
        assertEquals(1, pictures.listFiles((d, n) -> n.endsWith(".png")).length);
    }

    @Test
    public void secondDownloadBringsAlreadyDownloadedPrompt() throws Exception {
        DownloadStarter.startDownload(new WorkDownloadManager(), server.base() + "/pin/1/sent/");
        assertEquals(WorkInfo.State.SUCCEEDED, last());
        DownloadStarter.startDownload(new WorkDownloadManager(), server.base() + "/pin/1/sent/");
        assertEquals(WorkInfo.State.FAILED, last());
        Notification prompt = prompt();
        assertEquals(ctx.getString(2131951659), prompt.extras.getString(Notification.EXTRA_TITLE));
        open(prompt);
        androidx.appcompat.app.AlertDialog again = null;
        for (int i = 0; i < 200 && again == null; i++, Thread.sleep(20)) {
            ShadowLooper.idleMainLooper();
            again = (androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        }
        again.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals(WorkInfo.State.SUCCEEDED, last());
        assertEquals(2, pictures.listFiles((d, n) -> n.endsWith(".png")).length);
    }

    @Test
    public void carouselInChooseModeSavesTheTwoChosen() throws Exception {
        ConfigStore.getInstance().putValue("CHOOSE", "KEY_DOWNLOAD_MULTIPLE_MEDIA_MODE");
        DownloadStarter.startDownload(new WorkDownloadManager(), server.base() + "/pin/4/sent/");
        assertEquals(WorkInfo.State.FAILED, last());
        MainActivity activity = open(prompt());
        androidx.fragment.app.Fragment choose = null;
        for (int i = 0; i < 200 && !(choose instanceof app.download.ui2.DownloadFragment); i++, Thread.sleep(20)) {
            ShadowLooper.idleMainLooper();
            choose = activity.getSupportFragmentManager().findFragmentById(activity.getContainerId());
        }
        // The pager's pages are not bound to the items yet: the two are marked as their check boxes mark them.
        List<?> items = null;
        for (int i = 0; i < 200 && (items == null || items.size() < 3); i++, Thread.sleep(20)) {
            ShadowLooper.idleMainLooper();
            items = ((app.download.ui2.DownloadFragment) choose).getViewModel().resultState.current().getItems();
        }
        ((app.gallery.SelectionMediaItem) items.get(0)).setSelected(true);
        ((app.gallery.SelectionMediaItem) items.get(2)).setSelected(true);
        ((app.download.ui2.DownloadFragment) choose).getDownloadButton().performClick();
        assertEquals(WorkInfo.State.SUCCEEDED, last());
        assertEquals(2, pictures.listFiles((d, n) -> n.endsWith(".png")).length);
    }

    @Test
    public void cancelledWhileRunningLeavesNoFile() throws Exception {
        slow = new File(root, "7/slow.png"); // a pipe: the server's answer waits until the test writes the image
        slow.getParentFile().mkdirs();
        assertEquals(0, new ProcessBuilder("mkfifo", slow.getPath()).start().waitFor());
        DownloadStarter.startDownload(new WorkDownloadManager(), server.base() + "/pin/7/sent/");
        for (int i = 0; i < 500 && Analytics.INSTANCE.getEntries().getValue().stream().noneMatch(e -> e.result == app.status.ResultStatus.DOWNLOAD_INFO); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        app.download.ui3.DownloadFragment cancel = new app.download.ui3.DownloadFragment();
        navigation.ActivityHolder.navigateTo(activity, cancel, 12);
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS); // the button takes a click 300 ms after the last (boot here)
        cancel.requireView().findViewById(R.id.closeButton).performClick();
        assertEquals(WorkInfo.State.CANCELLED, last());
        release();
        for (int i = 0; i < 500 && !Analytics.INSTANCE.getEntries().getValue().isEmpty(); i++) Thread.sleep(20);
        assertNull(pictures.listFiles());
        try (android.database.Cursor c = AppDatabase.instance.getOpenHelper().getReadableDatabase().query("SELECT * FROM DownloadInfo")) {
            assertEquals(0, c.getCount());
        }
    }

    File slow;

    void release() {
        if (slow != null) {
            try (FileOutputStream out = new FileOutputStream(slow)) { // the waiting answer reads this; later ones a plain file
                DownloadChainTest.write(tmp.getRoot(), "plain.png", DownloadChainTest.png());
                java.nio.file.Files.move(new File(tmp.getRoot(), "plain.png").toPath(), slow.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
                out.write(DownloadChainTest.png());
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            slow = null;
        }
    }

    /** The notification's open action: MainActivity with KEY_IS_CHOOSE_DOWNLOAD_MEDIA. */
    MainActivity open(Notification prompt) {
        Intent intent = shadowOf(prompt.actions[1].actionIntent).getSavedIntent();
        assertTrue(intent.getBooleanExtra("KEY_IS_CHOOSE_DOWNLOAD_MEDIA", false));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        assertNull(shadowOf(ctx.getSystemService(NotificationManager.class)).getNotification(16082021));
        return activity;
    }

    Notification prompt() {
        Notification n = shadowOf(ctx.getSystemService(NotificationManager.class)).getNotification(16082021);
        assertNotNull("no notification 16082021", n);
        return n;
    }

    final java.util.Set<java.util.UUID> seen = new java.util.HashSet<>();

    /** Waits until the download works not seen before have finished; the state of one of them. */
    WorkInfo.State last() throws Exception {
        WorkManager wm = WorkManager.getInstance(ctx);
        for (int i = 0; i < 1500; i++) {
            ShadowLooper.idleMainLooper();
            List<WorkInfo> all = wm.getWorkInfosByTag(DownloadWorker.class.getName()).get();
            all.removeIf(w -> seen.contains(w.getId()));
            if (!all.isEmpty() && all.stream().allMatch(w -> w.getState().isFinished())) {
                all.forEach(w -> seen.add(w.getId()));
                return all.get(0).getState();
            }
            Thread.sleep(20);
        }
        fail("work still running");
        return null;
    }
}

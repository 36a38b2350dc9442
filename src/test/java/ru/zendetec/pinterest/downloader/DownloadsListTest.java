/*
 * Robolectric tests of the downloads list, the media viewer it opens and the share screen. start
 * resets config, grants the notification permission, installs a fresh in-memory AppDatabase and
 * builds MainActivity; writeRows or savePin then write rows straight through the DAOs, on a worker
 * thread, shaped as finished or failed downloads leave them. Screens are reached either by
 * ActivityHolder.navigateTo or by the main page's button, and the helpers poll with Wait.until for
 * the state they need. The fields activity and list are set by start and by whatever opens the
 * list, and the helpers read them.
 */
package ru.zendetec.pinterest.downloader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;
import static ru.zendetec.pinterest.downloader.Wait.until;

import android.content.ClipboardManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.WorkQuery;
import app.download3.DownloadStarter;
import app.download3.WorkDownloadManager;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.ui.PlayerView;
import app.download6.MediaViewerFragment;
import app.downloads.ui.DownloadsFragment;
import app.errorcodes.PageErrorCode;
import app.feedback.FeedbackFragment;
import app.relations.DownloadRecord;
import config.ConfigStore;
import entity.DownloadEntity;
import entity.DownloadInfoEntity;
import entity.MediaEntity;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executors;
import model.MediaType;
import navigation.ActivityHolder;
import androidx.room.Room;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import pinserver.PinServer;
import post.PostType;
import ru.zendetec.pinterest.downloader.core.data.database.AppDatabase;
import ru.zendetec.pinterest.downloader.core.domain.entity.download.MediaInfo;
import ru.zendetec.pinterest.downloader.core.domain.entity.download.PostInfo;
import ru.zendetec.pinterest.downloader.databinding.FragmentMediaViewerBinding;
import ru.zendetec.pinterest.downloader.screens.mvvm.main.activity.presentation.MainActivity;
import ru.zendetec.pinterest.downloader.screens.view.video.VideoPlayer;

/** The downloads list, opened from MainActivity, over rows written as a finished and a failed download write them. */
@RunWith(RobolectricTestRunner.class)
public class DownloadsListTest {
    File saved;
    /**
     * Written into each PostInfo by savePin; viewerCaptionNameAsWritten changes it before saving.
     */
    String user = "pinner";
    MainActivity activity;
    /**
     * Set by whichever step opens the list; rows and first read it.
     */
    DownloadsFragment list;

    /**
     * Writes one finished download, a photo post whose single media row points at a three-byte
     * file, and one failed with NOT_FOUND_ERROR. The failed one's time is 2000 against 1000, and
     * the tests expect it at position 0. submit().get() blocks until the rows are in and rethrows
     * any failure; a worker thread is used because Room refuses the main thread.
     */
    void writeRows() throws Exception {
        AppDatabase db = AppDatabase.instance;
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Pinget");
        dir.mkdirs();
        saved = new File(dir, "pin1.jpg");
        Files.write(saved.toPath(), new byte[]{1, 2, 3});
        Executors.newSingleThreadExecutor().submit(() -> {
            long ok = db.downloadInfoDao().insert(new DownloadInfoEntity(0, "tag", "work-ok", null, null, true, false, false, false, false));
            db.downloadDao().insert(new DownloadEntity(0, "http://127.0.0.1/pin/1/", "work-ok", 1000L, ok, null, null));
            // A null error records this download as ended without failure.
            db.downloadInfoDao().updateResult(ok, null, null);
            PostInfo info = new PostInfo("http://127.0.0.1/pin/1/", "pinner", Collections.singletonList(new MediaInfo("1", Collections.emptyList(), null, false, false, 0)), "A caption", PostType.PHOTO);
            DownloadRecord post = db.downloadDao().insertPost("work-ok", "tag", info);
            db.mediaDao().insert(new MediaEntity(0, post.getIds().id, "1", "http://127.0.0.1/files/1/pin1.jpg", Uri.fromFile(saved).toString(), saved.getPath(), MediaType.PHOTO, 3, 3, null, null, 0));
            // Counts one saved media and clears the downloading flag, as a finished post ends.
            db.postDao().updateCountDownloaded(1, post.getIds().downloadPostInfoId);
            db.postDao().updateDownloading(false, post.getIds().downloadPostInfoId);
            long bad = db.downloadInfoDao().insert(new DownloadInfoEntity(0, "tag", "work-bad", null, null, true, false, false, false, false));
            db.downloadDao().insert(new DownloadEntity(0, "http://127.0.0.1/pin/2/", "work-bad", 2000L, bad, null, null));
            db.downloadInfoDao().updateResult(bad, PageErrorCode.NOT_FOUND_ERROR, "404");
            return null;
        }).get();
    }

    /**
     * Each step comes before the activity is built, so the screens it creates see the fresh
     * config, the granted permission and this test's database.
     */
    void start() {
        ConfigStore.instance = null;
        ConfigStore.getInstance().putValue(false, "KEY_WELCOME_SCREEN_ENABLED");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.POST_NOTIFICATIONS");
        AppDatabase.instance = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase.class).build();
        LaunchApp.startWorkManager();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Two rows, failed first. A tap on the failed row must enqueue exactly one new work, whose row
     * joins at the top and pushes the saved post to position 2. From there the viewer opens the
     * file, copies the caption and returns; the post's Delete button, confirmed, removes its file
     * and row.
     */
    @Test public void listRetryOpenDelete() throws Exception {
        start();
        writeRows();
        list = new DownloadsFragment();
        ActivityHolder.navigateTo(activity, list, 12);
        RecyclerView rv = rows(2);
        assertEquals(2, rv.getAdapter().getItemCount());
        assertEquals("Pin not found", ((TextView) rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.errorTitle)).getText().toString());
        assertEquals("pinner A caption", ((TextView) rv.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.description)).getText().toString());

        // works counts work in every state, so the count rises by one only for a newly enqueued
        // work.
        int works = works();
        rv.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals(works + 1, works());
        // The retried download (no pin server here) fails again as a row of its own, listed first.
        rv = rows(3);
        assertEquals(3, rv.getAdapter().getItemCount());

        rv.findViewHolderForAdapterPosition(2).itemView.performClick();
        FragmentMediaViewerBinding viewer = viewer();
        viewer.downloadButton.performClick();
        // until hands back the started intent once there is one.
        Intent open = until(() -> shadowOf(activity).getNextStartedActivity());
        assertEquals(Intent.ACTION_VIEW + " " + Uri.fromFile(saved), open.getAction() + " " + open.getData());
        menu(viewer, R.id.firstButton);
        // The first menu item copies the caption text.
        until(() -> "A caption".equals(clip()));
        assertEquals("A caption", clip());
        activity.getOnBackPressedDispatcher().onBackPressed();
        rv = rows(3);

        assertEquals("Delete", ((TextView) rv.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.button)).getText().toString());
        rv.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.button).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialogSecondButton).performClick();
        rv = rows(2);
        until(() -> !saved.exists());
        assertFalse(saved.exists());
        assertEquals(2, rv.getAdapter().getItemCount());
    }

    /** A failed row shows its date and message; its delete button, once confirmed, removes it. */
    @Test public void failedRowDeleted() throws Exception {
        start();
        writeRows();
        View row = openList(2).findViewHolderForAdapterPosition(0).itemView;
        // The arguments 2 and 3 are DateFormat.MEDIUM for the date and SHORT for the time;
        // Date(2000) is the time writeRows gave the failed download.
        assertEquals(java.text.DateFormat.getDateTimeInstance(2, 3).format(new java.util.Date(2000)) + " " + activity.getString(R.string.error_not_found_message),
                ((TextView) row.findViewById(R.id.title)).getText() + " " + ((TextView) row.findViewById(R.id.description)).getText());
        row.findViewById(R.id.button).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialogSecondButton).performClick();
        assertEquals(1, rows(1).getAdapter().getItemCount());
        // The row left has no errorTitle view, so it is the saved post.
        assertTrue(rows(1).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.errorTitle) == null);
    }

    /** The share screen of a saved two-image pin with its one picked page unchecked ("Send (0 of 2)") says so and starts no chooser. */
    @Test public void sharingNothingRefused() throws Exception {
        start();
        savePin("http://127.0.0.1/pin/9/", PostType.CAROUSEL, MediaType.PHOTO, "pin9_0.jpg", "pin9_1.jpg");
        openList(1).findViewHolderForAdapterPosition(0).itemView.performClick();
        viewer().downloadButton.performClick();
        FeedbackFragment share = share();
        // The pager's first child, cast here to a RecyclerView, holds the pages; the checkbox of
        // page 0 is clicked to uncheck the one picked page.
        until(() -> ((RecyclerView) lay(share.getBinding4().pager).getChildAt(0)).findViewHolderForAdapterPosition(0)).itemView.findViewById(R.id.checkBox).performClick();
        until(() -> share.getDownloadButton().getText().toString().equals(activity.getString(R.string.hint_feedback, 0, 2)));
        assertEquals(activity.getString(R.string.hint_feedback, 0, 2), share.getDownloadButton().getText().toString());
        share.getDownloadButton().performClick();
        // until waits for any toast to be shown.
        until(() -> org.robolectric.shadows.ShadowToast.getLatestToast());
        assertEquals(activity.getString(R.string.choose_media_nothing_selected), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        // No chooser or other activity was started.
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }

    /** The downloads list, opened from the main page's button, once it holds [count] rows. */
    RecyclerView openList(int count) throws Exception {
        // Runs main looper tasks due within one second, so work the main screen queued at start
        // has run before its button is pressed.
        org.robolectric.shadows.ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        ((app.mainscreen.MainFragment) top()).getMainPageBinding().imageButton3.performClick();
        // Returns the list once it is on top of the container.
        list = until(() -> top() instanceof DownloadsFragment ? (DownloadsFragment) top() : null);
        return rows(count);
    }

    /** The viewer of a saved two-image pin: its menu, share and delete. */
    @Test public void viewerMenuShareDelete() throws Exception {
        start();
        String link = "http://127.0.0.1/pin/7/";
        File[] files = savePin(link, PostType.CAROUSEL, MediaType.PHOTO, "pin7_0.jpg", "pin7_1.jpg");
        FragmentMediaViewerBinding viewer = open();
        assertNotNull(viewer.backButton.getDrawable());

        menu(viewer, R.id.secondButton);
        // The second menu item copies the caption's hashtags, here #one and #two joined by a
        // space.
        until(() -> "#one #two".equals(clip()));
        assertEquals("#one #two", clip());
        menu(viewer, R.id.thirdButton);
        until(() -> link.equals(clip()));
        assertEquals(link, clip());
        menu(viewer, R.id.fourthButton);
        Intent open = until(() -> shadowOf(activity).getNextStartedActivity());
        // The fourth item opens the pin link itself in a view intent.
        assertEquals(Intent.ACTION_VIEW + " " + link, open.getAction() + " " + open.getData());

        viewer.downloadButton.performClick();
        share().getDownloadButton().performClick();
        // The chooser's EXTRA_INTENT is the send intent it wraps.
        Intent send = until(() -> shadowOf(activity).getNextStartedActivity()).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND_MULTIPLE, send.getAction());
        // Only the first page's file is sent, not both.
        assertEquals(Collections.singletonList(Uri.fromFile(files[0])), send.getParcelableArrayListExtra(Intent.EXTRA_STREAM));
        activity.getOnBackPressedDispatcher().onBackPressed();
        idle();

        deletePage(viewer);
        android.app.Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.dialogSecondButton).performClick();
        // The confirm dialog being no longer the latest shows that the next dialog has opened.
        until(() -> !files[0].exists() && viewer.viewPager.getAdapter().getItemCount() == 1 && ShadowDialog.getLatestDialog() != confirm);
        assertFalse(files[0].exists());
        assertEquals(1, viewer.viewPager.getAdapter().getItemCount());
        // One page left: its caption shows in the text dialog, which OK closes.
        assertEquals("OK", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.dialogSecondButton)).getText().toString());
        ShadowDialog.getLatestDialog().findViewById(R.id.dialogSecondButton).performClick();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // Deleting the last page closes the viewer back to the list, now empty.
        deletePage(viewer);
        ShadowDialog.getLatestDialog().findViewById(R.id.dialogSecondButton).performClick();
        until(() -> !files[1].exists() && top() instanceof DownloadsFragment);
        assertFalse(files[1].exists());
        assertTrue(top() instanceof DownloadsFragment);
        assertEquals(0, rows(0).getAdapter().getItemCount());
        assertEquals(View.VISIBLE, list.getBinding().emptyView.getVisibility());
    }

    /** The viewer's caption: the user name, then the caption's lines; its menu's delete all, confirmed, deletes every page and closes it. */
    @Test public void viewerDeletesAll() throws Exception {
        start();
        File[] files = savePin("http://127.0.0.1/pin/10/", PostType.CAROUSEL, MediaType.PHOTO, "pin10_0.jpg", "pin10_1.jpg", "pin10_2.jpg");
        openList(1).findViewHolderForAdapterPosition(0).itemView.performClick();
        FragmentMediaViewerBinding viewer = viewer();
        until(() -> viewer.descriptionText.getText().length() > 0);
        // User name, a space, then the caption as savePin wrote it.
        assertEquals("pinner Caption\n\n#one and #two", viewer.descriptionText.getText().toString());
        // The fifth item is delete all; the dialog's second button confirms it.
        menu(viewer, R.id.fifthButton);
        ShadowDialog.getLatestDialog().findViewById(R.id.dialogSecondButton).performClick();
        until(() -> !(files[0].exists() || files[1].exists() || files[2].exists()) && top() instanceof DownloadsFragment);
        assertFalse(files[0].exists() || files[1].exists() || files[2].exists());
        assertTrue(top() instanceof DownloadsFragment);
        assertEquals(0, rows(0).getAdapter().getItemCount());
    }

    /** A user name with HTML's marks in it stands in the viewer's caption as it is written. */
    @Test public void viewerCaptionNameAsWritten() throws Exception {
        start();
        // Set before savePin, which reads this field.
        user = "<pinner> & co";
        savePin("http://127.0.0.1/pin/11/", PostType.PHOTO, MediaType.PHOTO, "pin11.jpg");
        FragmentMediaViewerBinding viewer = open();
        until(() -> viewer.descriptionText.getText().length() > 0);
        // The marks come through literally, not read as HTML.
        assertEquals("<pinner> & co Caption\n\n#one and #two", viewer.descriptionText.getText().toString());
    }

    /** The viewer's delete button (the current page), in the delete state of a saved pin. */
    void deletePage(FragmentMediaViewerBinding viewer) throws Exception {
        viewer.backButton.performClick();
        // Runs what the click queued so the caller finds the confirm dialog.
        idle();
    }

    /** A saved mp4 pin opened from the list: its page's player is given the file, and a tap on the page plays it. */
    @Test public void viewerPlaysVideo() throws Exception {
        start();
        File clip = savePin("http://127.0.0.1/pin/8/", PostType.VIDEO, MediaType.VIDEO, "clip.mp4")[0];
        FragmentMediaViewerBinding viewer = open();
        // Laying out the pager makes its current page a child, so findViewById reaches the player.
        VideoPlayer page = lay(viewer.viewPager).findViewById(R.id.videoPlayer);
        ExoPlayer player = (ExoPlayer) ((PlayerView) page.findViewById(R.id.playerView)).getPlayer();
        assertEquals(Uri.fromFile(clip), player.getCurrentMediaItem().localConfiguration.uri);
        // Not playing until the page is tapped.
        assertFalse(player.getPlayWhenReady());
        View overlay = page.findViewById(R.id.mediaOverlay);
        android.graphics.Rect tap = FeedbackTest.onScreen(overlay), area = FeedbackTest.onScreen(page);
        // The overlay must have an on-screen rect inside the page's, so the tap lands on the page;
        // the message prints both rects.
        assertTrue(tap + " in " + area, !tap.isEmpty() && area.contains(tap));
        overlay.performClick();
        assertTrue(player.getPlayWhenReady());
    }

    /**
     * Writes one finished download of link with one page per name: a post of type, media ids 1 to
     * n with the video flag set for MediaType.VIDEO, and one media row per file. Each file is
     * three bytes in the public Pictures folder, video or not; the work id is work- plus the link,
     * so two pins never share one. Returns the files in page order.
     */
    File[] savePin(String link, PostType type, MediaType media, String... names) throws Exception {
        AppDatabase db = AppDatabase.instance;
        File[] files = new File[names.length];
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Pinget");
        dir.mkdirs();
        Executors.newSingleThreadExecutor().submit(() -> {
            long info = db.downloadInfoDao().insert(new DownloadInfoEntity(0, "tag", "work-" + link, null, null, true, false, false, false, false));
            db.downloadDao().insert(new DownloadEntity(0, link, "work-" + link, 1000L, info, null, null));
            db.downloadInfoDao().updateResult(info, null, null);
            List<MediaInfo> infos = new ArrayList<>();
            for (int i = 0; i < names.length; i++) infos.add(new MediaInfo("" + (i + 1), Collections.emptyList(), null, media == MediaType.VIDEO, false, i));
            DownloadRecord record = db.downloadDao().insertPost("work-" + link, "tag", new PostInfo(link, user, infos, "Caption\n\n#one and #two", type));
            for (int i = 0; i < names.length; i++) {
                files[i] = new File(dir, names[i]);
                Files.write(files[i].toPath(), new byte[]{1, 2, 3});
                db.mediaDao().insert(new MediaEntity(0, record.getIds().id, "" + (i + 1), link + i, Uri.fromFile(files[i]).toString(), files[i].getPath(), media, 3, 3, null, null, i));
            }
            // All pages counted as saved and the downloading flag cleared.
            db.postDao().updateCountDownloaded(names.length, record.getIds().downloadPostInfoId);
            db.postDao().updateDownloading(false, record.getIds().downloadPostInfoId);
            return null;
        }).get();
        return files;
    }

    /**
     * Opens a new list directly, without the main page, and taps its only row.
     */
    FragmentMediaViewerBinding open() throws Exception {
        list = new DownloadsFragment();
        ActivityHolder.navigateTo(activity, list, 12);
        rows(1).findViewHolderForAdapterPosition(0).itemView.performClick();
        return viewer();
    }

    /** The viewer on top, once its pages are in. */
    FragmentMediaViewerBinding viewer() throws Exception {
        // Gives null until the viewer is on top with pages, which keeps the wait going.
        return until(() -> top() instanceof MediaViewerFragment && ((MediaViewerFragment) top()).getBinding().viewPager.getAdapter().getItemCount() > 0
                ? ((MediaViewerFragment) top()).getBinding() : null);
    }

    /** The share screen on top, once its media are in. */
    FeedbackFragment share() throws Exception {
        // Ready once the view model's current result lists at least one item.
        return until(() -> top() instanceof FeedbackFragment && !((FeedbackFragment) top()).getViewModel().resultState.current().getItems().isEmpty()
                ? (FeedbackFragment) top() : null);
    }

    /**
     * Opens the menu dialog, found by the tag MenuDialog, from the viewer's share button, clicks
     * the given item and runs the main looper.
     */
    void menu(FragmentMediaViewerBinding viewer, int button) throws Exception {
        viewer.shareButton.performClick();
        TextView choice = until(() -> activity.getSupportFragmentManager().findFragmentByTag("MenuDialog") instanceof DialogFragment
                ? ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("MenuDialog")).getDialog().findViewById(button) : null);
        assertFalse(choice.getText().toString().isEmpty()); // each menu button shows its item's word
        choice.performClick();
        idle();
    }

    String clip() {
        android.content.ClipData clip = activity.getSystemService(ClipboardManager.class).getPrimaryClip();
        // Null when nothing has been copied; otherwise the first clip item's text.
        return clip == null ? null : clip.getItemAt(0).getText().toString();
    }

    /** A download started as the main screen starts it, held in its info step (the server's answer waits on a pipe), is a running row; once it ends, a saved one. */
    @Test public void runningDownloadRow() throws Exception {
        // The server is made over the piped folder before start, so the info step waits on the
        // answer until release. The row with a subtitle view is the running one; once released it
        // must turn into one with a description, the saved post, still a single row.
        File root = Files.createTempDirectory("media").toFile(), slow = ShareChooseCancelTest.pipe(root);
        PinServer server = new PinServer(root, 0);
        start();
        LaunchApp.foreground(activity);
        list = new DownloadsFragment();
        ActivityHolder.navigateTo(activity, list, 12);
        DownloadStarter.startDownload(new WorkDownloadManager(), server.base() + "/pin/7/sent/");
        View row = first(R.id.subtitle);
        assertEquals("Getting download info 0 of 1", ((TextView) row.findViewById(R.id.title)).getText() + " " + ((TextView) row.findViewById(R.id.subtitle)).getText());
        ShareChooseCancelTest.release(slow, root);
        assertNotNull(first(R.id.description));
        assertEquals(1, rows(1).getAdapter().getItemCount());
        server.stop();
    }

    /** The first row, once it is one with the view [id]. */
    View first(int id) throws Exception {
        // Lays out again on each poll, so position 0 has a holder as rows change; the view id
        // tells a running row from a saved one.
        return until(() -> {
            RecyclerView.ViewHolder row = lay(list.getBinding().recyclerView).findViewHolderForAdapterPosition(0);
            return row != null && row.itemView.findViewById(id) != null ? row.itemView : null;
        });
    }

    /**
     * The fragment currently in the activity's container.
     */
    Fragment top() {
        return activity.getSupportFragmentManager().findFragmentById(activity.getContainerId());
    }

    void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The list, once it holds [count] rows. */
    RecyclerView rows(int count) throws Exception {
        // Polls with a fresh layout each time, then returns the laid-out list.
        until(() -> lay(list.getBinding().recyclerView).getAdapter().getItemCount() == count);
        return lay(list.getBinding().recyclerView);
    }

    <T extends View> T lay(T view) {
        // Measures exactly 1080 by 1920 and lays out at the origin, so the recycler creates
        // holders for the visible rows and findViewHolderForAdapterPosition returns them.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
        return view;
    }

    int works() throws Exception {
        // A query over every state counts all works ever enqueued, finished ones too; get() blocks
        // for the result.
        return WorkManager.getInstance(RuntimeEnvironment.getApplication()).getWorkInfos(WorkQuery.Builder.fromStates(Arrays.asList(WorkInfo.State.values())).build()).get().size();
    }
}

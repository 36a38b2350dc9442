/*
 * Runs WorkDownloadManager's media step against a local PinServer that serves files from a temp
 * folder, with DownloadChainTest.ServedTracks installed as a shadow. Folder is a small
 * DocumentsProvider registered under the chosen.folder authority, so a video save location stored
 * in ConfigStore resolves to a temp directory. The first test downloads a photo, an HLS video and
 * a post whose file the site doesn't hold, all in one DownloadInfo, then checks the saved files
 * and Media rows once the works finish. The second test cancels all work while a second photo is
 * still on its way and checks that the saved count stays at 1. count joins Media with its post
 * tables to query the results.
 */
package ru.zendetec.pinterest.downloader;

import static org.junit.Assert.*;

import android.Manifest;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.os.CancellationSignal;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.DocumentsContract;
import android.provider.DocumentsProvider;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import app.download3.WorkDownloadManager;
import app.pagefetch.Analytics;
import config.ConfigStore;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.HashSet;
import java.util.List;
import javax.imageio.ImageIO;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import pinserver.PinServer;
import post.PostType;
import ru.zendetec.pinterest.downloader.core.data.database.AppDatabase;
import ru.zendetec.pinterest.downloader.core.domain.entity.download.*;

/**
 * The media step alone, as the choose-media screen starts it: a photo ends in Pictures/Pinget with a thumbnail, an
 * HLS video muxed in the video folder chosen in settings (free while premium can't be bought), a 503 in SERVER_ERROR.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = DownloadChainTest.ServedTracks.class)
public class MediaStepTest {
    /** The chosen folder: a document tree over a temp folder (document id = file name). */
    public static class Folder extends DocumentsProvider {
        /**
         * Must be set before the provider is used; every document id is a file name inside it.
         */
        static File dir;
        @Override public boolean onCreate() { return true; }
        /**
         * All the queries return the same empty cursor, which has a single root_id column.
         */
        @Override public Cursor queryRoots(String[] p) { return new MatrixCursor(new String[] {"root_id"}); }
        @Override public Cursor queryDocument(String id, String[] p) { return queryRoots(p); }
        @Override public Cursor queryChildDocuments(String id, String[] p, String s) { return queryRoots(p); }
        @Override public boolean isChildDocument(String parent, String id) { return true; }
        /**
         * A new document's id is its display name, so openDocument later opens dir/name.
         */
        @Override public String createDocument(String parent, String mime, String name) { return name; }
        @Override public ParcelFileDescriptor openDocument(String id, String mode, CancellationSignal s) throws java.io.FileNotFoundException {
            // parseMode turns the mode string into flags; a write mode such as "w" includes
            // create, so a new file is made on first open.
            return ParcelFileDescriptor.open(new File(dir, id), ParcelFileDescriptor.parseMode(mode));
        }
    }

    @Rule public TemporaryFolder tmp = new TemporaryFolder();

    @Before
    public void setUp() {
        ConfigStore.instance = null;
        AppDatabase.instance = null; // the last test's database lies in that test's data folder
        AppDatabase.getInstance(RuntimeEnvironment.getApplication());
        // RemoteConfigManager is reset as well, so it is built again within this test.
        app.remoteconfig.RemoteConfigManager.instance = null;
    }

    @Test
    public void photoToPicturesAndHlsToChosenFolder() throws Exception {
        File root = tmp.newFolder("media");
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // A real 4×2 PNG, so the thumbnail step can decode it; its bytes are later compared with
        // the saved file.
        ImageIO.write(new BufferedImage(4, 2, BufferedImage.TYPE_INT_RGB), "png", png);
        DownloadChainTest.write(root, "1/photo.png", png.toByteArray());
        // A master playlist with one audio group and one 4×2 video stream; each media playlist
        // names only an init segment, and both segments' texts must appear in the muxed output.
        DownloadChainTest.write(root, "3/master.m3u8", "#EXTM3U\n#EXT-X-MEDIA:TYPE=AUDIO,GROUP-ID=\"a\",URI=\"audio.m3u8\"\n#EXT-X-STREAM-INF:RESOLUTION=4x2,AUDIO=\"a\"\nvideo.m3u8\n".getBytes());
        DownloadChainTest.write(root, "3/video.m3u8", "#EXTM3U\n#EXT-X-MAP:URI=\"init.cmfv\"\n".getBytes());
        DownloadChainTest.write(root, "3/audio.m3u8", "#EXTM3U\n#EXT-X-MAP:URI=\"init.cmfa\"\n".getBytes());
        DownloadChainTest.write(root, "3/init.cmfv", "video-track".getBytes());
        DownloadChainTest.write(root, "3/init.cmfa", "audio-track".getBytes());
        PinServer server = new PinServer(root, 0);
        Folder.dir = tmp.newFolder("chosen");
        ProviderInfo info = new ProviderInfo();
        // Registered under chosen.folder with the document permission, so the tree URI stored
        // below resolves to Folder.
        info.authority = "chosen.folder";
        info.exported = info.grantUriPermissions = true;
        info.readPermission = info.writePermission = Manifest.permission.MANAGE_DOCUMENTS;
        Robolectric.buildContentProvider(Folder.class).create(info);
        // Stores a tree URI over the provider's root as the video location chosen in settings.
        ConfigStore.getInstance().putValue(DocumentsContract.buildTreeDocumentUri("chosen.folder", "root").toString(), "KEY_VIDEO_DOWNLOAD_LOCATE_URI");
        LaunchApp.startWorkManager();

        // A single DownloadInfo carries three posts: id 1 a photo, id 3 an HLS video, and id 503 a
        // clip the site root has no file for.
        new WorkDownloadManager().download(new DownloadInfo(List.of(post(server, "1", PostType.PHOTO, "photo.png", "png"),
                post(server, "3", PostType.VIDEO, "master.m3u8", "m3u8"), post(server, "503", PostType.VIDEO, "clip.mp4", "mp4"))));
        List<WorkInfo> works = LaunchApp.finishedWorks(new HashSet<>());
        server.stop();
        // The first work must have succeeded even though one of its media failed.
        assertEquals(WorkInfo.State.SUCCEEDED, works.get(0).getState());
        File pictures = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Pinget");
        assertArrayEquals(png.toByteArray(), Files.readAllBytes(DownloadChainTest.only(pictures, ".png").toPath()));
        String muxed = new String(Files.readAllBytes(DownloadChainTest.only(Folder.dir, ".mp4").toPath()));
        assertTrue(muxed.contains("video-track") && muxed.contains("audio-track"));
        // The video exists only as a content URI in the chosen folder, with no file path and no
        // error.
        assertEquals(1, count("m.uri LIKE 'content://chosen.folder/%' AND m.path IS NULL AND m.downloadError IS NULL"));
        // The photo is saved as 1_*.png under Pictures/Pinget and has a thumbnail.
        assertEquals(1, count("m.path LIKE '%/Pictures/Pinget/1_%.png' AND m.downloadError IS NULL AND i.thumbnailPath IS NOT NULL"));
        // The failed media keeps no URI and records SERVER_ERROR.
        assertEquals(1, count("m.pinterestId = '503' AND m.uri IS NULL AND m.downloadError = 'SERVER_ERROR'"));
        // Two of the three one-media posts saved their media; the failed one does not reach a
        // count of 1.
        assertEquals(2, count("d.countDownloadedMedia = 1"));
    }

    /** A post cancelled while its second media is on the way keeps the count of the media it saved. */
    @Test
    public void cancelledPostKeepsItsSavedCount() throws Exception {
        File root = tmp.newFolder("media");
        DownloadChainTest.write(root, "1/photo.png", DownloadChainTest.png());
        // slow is handed to release only after the cancel; until then the second media is still on
        // its way.
        File slow = ShareChooseCancelTest.pipe(root);
        PinServer server = new PinServer(root, 0);
        LaunchApp.startWorkManager();
        // The second media is taken from a separate post, id 7, and placed in carousel post 1
        // through clone.
        MediaInfo second = post(server, "7", PostType.PHOTO, "slow.png", "png").getMedia().get(0);
        PostInfo post = post(server, "1", PostType.CAROUSEL, "photo.png", "png");
        new WorkDownloadManager().download(new DownloadInfo(List.of(post.clone(List.of(post.getMedia().get(0), second)))));
        // Waits until exactly one Media row has no error, so the first photo is saved before the
        // cancel.
        Wait.until(() -> count("m.downloadError IS NULL") == 1);
        WorkManager.getInstance(RuntimeEnvironment.getApplication()).cancelAllWork();
        ShareChooseCancelTest.release(slow, tmp.getRoot());
        Wait.until(() -> Analytics.INSTANCE.getEntries().getValue().isEmpty()); // the stopped work's last step
        server.stop();
        // The count recorded for the first photo must survive the cancel.
        assertEquals(1, count("d.countDownloadedMedia = 1"));
    }

    /**
     * Builds a one-media post whose file is served at /files/id/file; the media is marked as video
     * only for VIDEO posts and given a 4×2 size.
     */
    static PostInfo post(PinServer server, String id, PostType type, String file, String format) {
        String url = server.base() + "/files/" + id + "/" + file;
        MediaInfo media = new MediaInfo(id, List.of(new MediaResourcesInfo(url, format, 4, 2)), url, type == PostType.VIDEO, false, 0);
        return new PostInfo(server.base() + "/pin/" + id + "/", "pinserver", List.of(media), "Pin " + id, type);
    }

    /** Media rows (m) joined to their PostInfo (i) and DownloadPostInfo (d) that match [where]. */
    int count(String where) {
        // Each row counted is one Media row joined through Post to its PostInfo and
        // DownloadPostInfo, and the result is how many of them match.
        try (Cursor c = AppDatabase.instance.getOpenHelper().getReadableDatabase().query("SELECT * FROM Media m JOIN Post p ON p.id = m.postId"
                + " JOIN PostInfo i ON i.id = p.postInfoId JOIN DownloadPostInfo d ON d.id = p.downloadPostInfoId WHERE " + where)) {
            return c.getCount();
        }
    }
}

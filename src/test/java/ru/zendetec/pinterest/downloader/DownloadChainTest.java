/*
 * End-to-end Robolectric tests of the download workers against a local PinServer that serves the
 * files setUp writes. Each test starts a download through DownloadStarter and waits in
 * LaunchApp.finishedWorks until a new work ends, then checks files in the public Pictures and
 * Movies folders and rows read by raw SQL from a fresh in-memory AppDatabase. A shadowed
 * MediaExtractor lets the HLS case read its init files as single-track media.
 */
package ru.zendetec.pinterest.downloader;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static ru.zendetec.pinterest.downloader.Wait.until;

import android.app.NotificationManager;
import android.content.Context;
import android.database.Cursor;
import android.media.MediaFormat;
import android.os.Environment;
import androidx.room.Room;
import androidx.work.WorkInfo;
import app.download3.DownloadStarter;
import app.events.BackStackObserver;
import app.download3.WorkDownloadManager;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.HashSet;
import java.util.Set;
import java.util.UUID;
import javax.imageio.ImageIO;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaExtractor;
import org.robolectric.shadows.util.DataSource;
import pinserver.PinServer;
import ru.zendetec.pinterest.downloader.core.data.database.AppDatabase;

/** A link given as the main screen gives it ends in saved files and database rows, or in the error state. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = DownloadChainTest.ServedTracks.class)
public class DownloadChainTest {
    /** MediaExtractor over a downloaded .cmfv/.cmfa file: one track whose samples are the file's bytes. */
    @Implements(android.media.MediaExtractor.class)
    public static class ServedTracks extends ShadowMediaExtractor {
        /**
         * The extension picks the format: .cmfa gives stereo AAC at 44100 Hz, anything else AVC at
         * 4 by 2, the size the master playlist states; the track is added before the super call so
         * that call finds it.
         */
        @Override
        protected void setDataSource(String path) {
            try {
                MediaFormat format = path.endsWith(".cmfa") ? MediaFormat.createAudioFormat("audio/mp4a-latm", 44100, 2)
                        : MediaFormat.createVideoFormat("video/avc", 4, 2);
                addTrack(DataSource.toDataSource(path), format, Files.readAllBytes(new File(path).toPath()));
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            super.setDataSource(path);
        }
    }

    /**
     * JUnit deletes this folder after each test.
     */
    @Rule public TemporaryFolder tmp = new TemporaryFolder();
    PinServer server;
    Context ctx;
    /**
     * Handed to finishedWorks on every download of one test; download takes the first work of each
     * result as its own.
     */
    final Set<UUID> seen = new HashSet<>();

    @Before
    public void setUp() throws Exception {
        File root = tmp.newFolder("media");
        // Folders are named by pin id as the links use them: 1 holds a PNG, 2 an MP4, 3 an HLS
        // master with one audio group and one 4 by 2 variant.
        write(root, "1/photo.png", png());
        write(root, "2/clip.mp4", "mp4-video-bytes".getBytes());
        write(root, "3/master.m3u8", ("#EXTM3U\n#EXT-X-MEDIA:TYPE=AUDIO,GROUP-ID=\"a\",NAME=\"en\",URI=\"audio.m3u8\"\n"
                + "#EXT-X-STREAM-INF:BANDWIDTH=9000,RESOLUTION=4x2,AUDIO=\"a\"\nvideo.m3u8\n").getBytes());
        // Each media playlist lists only its EXT-X-MAP init file, so the saved HLS video comes
        // from those two files alone.
        write(root, "3/video.m3u8", "#EXTM3U\n#EXT-X-MAP:URI=\"init.cmfv\"\n#EXT-X-ENDLIST\n".getBytes());
        write(root, "3/audio.m3u8", "#EXTM3U\n#EXT-X-MAP:URI=\"init.cmfa\"\n#EXT-X-ENDLIST\n".getBytes());
        write(root, "3/init.cmfv", "video-track".getBytes());
        write(root, "3/init.cmfa", "audio-track".getBytes());
        server = new PinServer(root, 0);

        ctx = RuntimeEnvironment.getApplication();
        config.ConfigStore.instance = null;
        app.remoteconfig.RemoteConfigManager.instance = null;
        LaunchApp.startWorkManager();
        LaunchApp.foreground(ctx);
        // Not stopped here; serverErrorEndsServerError sets it true for the notification path.
        BackStackObserver.setStopped(false);
        // A database of its own: main screens left by earlier tests watch the shared one.
        AppDatabase.Companion.setInstance(Room.inMemoryDatabaseBuilder(ctx, AppDatabase.class).build());
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void photoMp4AndHlsPinsAreSavedWithRows() throws Exception {
        // Each download waits for its work to end, so the three run one after another.
        for (String id : new String[] {"1", "2", "3"}) download(server.base() + "/pin/" + id + "/sent/");
        File pictures = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Pinget");
        File movies = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES), "Pinget");
        assertArrayEquals(png(), Files.readAllBytes(only(pictures, ".png").toPath()));
        File[] mp4 = movies.listFiles((d, n) -> n.endsWith(".mp4"));
        // Two MP4s: pin 2's copy and the file made from pin 3's stream; joining both makes the
        // checks independent of listing order.
        assertEquals(2, mp4.length);
        String both = new String(Files.readAllBytes(mp4[0].toPath())) + new String(Files.readAllBytes(mp4[1].toPath()));
        assertTrue(both.contains("mp4-video-bytes"));
        assertTrue(both.contains("video-track") && both.contains("audio-track"));
        assertEquals(3, count("SELECT * FROM Media WHERE uri IS NOT NULL AND downloadError IS NULL"));
        assertEquals(3, count("SELECT * FROM PostInfo"));
        // The media step clears the work's Download rows when it finishes; the info step's rows stay.
        assertEquals(3, count("SELECT * FROM DownloadInfo WHERE error IS NULL"));
    }

    @Test
    public void missingPinEndsNotFound() throws Exception {
        // No folder of that id was written in setUp.
        assertEquals(WorkInfo.State.FAILED, download(server.base() + "/pin/404404/sent/"));
        assertEquals(1, count("SELECT * FROM DownloadInfo WHERE error = 'NOT_FOUND_ERROR'"));
    }

    @Test
    public void serverErrorEndsServerError() throws Exception {
        BackStackObserver.setStopped(true); // the app in the background: the error comes as a notification
        assertEquals(WorkInfo.State.FAILED, download(server.base() + "/pin/503/sent/"));
        assertEquals(1, count("SELECT * FROM DownloadInfo WHERE error = 'SERVER_ERROR'"));
        assertEquals(1, shadowOf(ctx.getSystemService(NotificationManager.class)).getAllNotifications().size());
    }

    @Test
    public void textWithNoPinLinkEndsInvalidUrl() throws Exception {
        // Plain text with no link must fail the work.
        assertEquals(WorkInfo.State.FAILED, download("no link in this text"));
        assertEquals(1, count("SELECT * FROM DownloadInfo WHERE error = 'INVALID_URL_ERROR'"));
    }

    @Test
    public void storedCookieGoesWithThePageRequest() throws Exception {
        config.ConfigStore.getInstance().putValue("_auth=1; csrftoken=t", "KEY_COOKIE");
        download(server.base() + "/pin/1/sent/");
        // server.cookies is read under the key pin; the page request must have sent the stored
        // value unchanged.
        assertEquals("_auth=1; csrftoken=t", server.cookies.get("pin"));
        // GraphQL takes the signed-out cookie (getPinJson reads the unauth one; none is stored here), not the login.
        assertFalse(server.cookies.getOrDefault("_", "").contains("_auth=1"));
    }

    /**
     * Starts the download as the main screen does and returns the state of the work that
     * finishedWorks reports first.
     */
    WorkInfo.State download(String link) throws Exception {
        DownloadStarter.startDownload(new WorkDownloadManager(), link);
        return LaunchApp.finishedWorks(seen).get(0).getState();
    }

    /**
     * Rows matching a raw query on the in-memory database set up for this test; the cursor is
     * closed on return.
     */
    int count(String sql) {
        try (Cursor c = AppDatabase.instance.getOpenHelper().getReadableDatabase().query(sql)) {
            return c.getCount();
        }
    }

    /**
     * listFiles gives null for a missing folder, caught here with the folder in the message;
     * exactly one match is required.
     */
    static File only(File dir, String suffix) {
        File[] files = dir.listFiles((d, n) -> n.endsWith(suffix));
        assertNotNull(dir + " missing", files);
        assertEquals(1, files.length);
        return files[0];
    }

    static void write(File root, String path, byte[] bytes) throws Exception {
        File f = new File(root, path);
        f.getParentFile().mkdirs();
        Files.write(f.toPath(), bytes);
    }

    /** A 2x2 red PNG. */
    static byte[] png() throws Exception {
        BufferedImage img = new BufferedImage(2, 2, BufferedImage.TYPE_INT_RGB);
        // i runs 0 to 3: x = i % 2 and y = i / 2 give (0,0), (1,0), (0,1), (1,1), every pixel of
        // the 2 by 2 image.
        for (int i = 0; i < 4; i++) img.setRGB(i % 2, i / 2, 0xff0000);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // ImageIO is plain Java, so the bytes do not depend on Android's encoder.
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }
}

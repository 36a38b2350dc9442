package ru.zendetec.pinterest.downloader;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.media.MediaFormat;
import android.os.Environment;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.os.Process;
import android.provider.DocumentsContract;
import android.provider.DocumentsContract.Root;
import android.provider.DocumentsProvider;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import app.download3.WorkDownloadManager;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import javax.imageio.ImageIO;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaExtractor;
import org.robolectric.shadows.util.DataSource;
import config.ConfigStore;
import pinserver.PinServer;
import post.PostType;
import ru.zendetec.pinterest.downloader.core.data.database.AppDatabase;
import ru.zendetec.pinterest.downloader.core.domain.entity.download.DownloadInfo;
import ru.zendetec.pinterest.downloader.core.domain.entity.download.MediaInfo;
import ru.zendetec.pinterest.downloader.core.domain.entity.download.MediaResourcesInfo;
import ru.zendetec.pinterest.downloader.core.domain.entity.download.PostInfo;
import ru.zendetec.pinterest.downloader.services.download.worker.DownloadWorker;

/**
 * The media step alone (as the choose-media screen starts it): a photo and an mp4 end in Pictures|Movies/Pinget, an
 * HLS video, muxed, in the video folder chosen in settings (open to a free user while premium can't be bought).
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = MediaStepTest.ServedTracks.class)
public class MediaStepTest {
    /** MediaExtractor over a downloaded .cmfv/.cmfa file: one track whose samples are the file's bytes. */
    @Implements(android.media.MediaExtractor.class)
    public static class ServedTracks extends ShadowMediaExtractor {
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

    /** The folder chosen in settings: a document tree over a temp folder (document id = file name). */
    public static class Folder extends DocumentsProvider {
        static File dir;
        @Override public boolean onCreate() { return true; }
        @Override public Cursor queryRoots(String[] p) { return new MatrixCursor(new String[] {Root.COLUMN_ROOT_ID}); }
        @Override public Cursor queryDocument(String id, String[] p) { return queryRoots(p); }
        @Override public Cursor queryChildDocuments(String id, String[] p, String s) { return queryRoots(p); }
        @Override public boolean isChildDocument(String parent, String id) { return true; }
        @Override public String createDocument(String parent, String mime, String name) { return name; }
        @Override public ParcelFileDescriptor openDocument(String id, String mode, CancellationSignal s) throws FileNotFoundException {
            return ParcelFileDescriptor.open(new File(dir, id), ParcelFileDescriptor.parseMode(mode));
        }
    }

    @Rule public TemporaryFolder tmp = new TemporaryFolder();
    PinServer server;
    WorkManager wm;

    @Before
    public void setUp() throws Exception {
        File root = tmp.newFolder("media");
        write(root, "1/photo.png", png());
        write(root, "2/clip.mp4", "mp4-video-bytes".getBytes());
        write(root, "3/master.m3u8", ("#EXTM3U\n#EXT-X-MEDIA:TYPE=AUDIO,GROUP-ID=\"a\",NAME=\"en\",URI=\"audio.m3u8\"\n"
                + "#EXT-X-STREAM-INF:BANDWIDTH=9000,RESOLUTION=4x2,AUDIO=\"a\"\nvideo.m3u8\n").getBytes());
        write(root, "3/video.m3u8", "#EXTM3U\n#EXT-X-MAP:URI=\"init.cmfv\"\n#EXT-X-ENDLIST\n".getBytes());
        write(root, "3/audio.m3u8", "#EXTM3U\n#EXT-X-MAP:URI=\"init.cmfa\"\n#EXT-X-ENDLIST\n".getBytes());
        write(root, "3/init.cmfv", "video-track".getBytes());
        write(root, "3/init.cmfa", "audio-track".getBytes());
        server = new PinServer(root, 0);
        Folder.dir = tmp.newFolder("chosen");
        ProviderInfo info = new ProviderInfo();
        info.authority = "chosen.folder";
        info.exported = info.grantUriPermissions = true;
        info.readPermission = info.writePermission = Manifest.permission.MANAGE_DOCUMENTS;
        Robolectric.buildContentProvider(Folder.class).create(info);
        LaunchApp.startWorkManager();
        Context ctx = RuntimeEnvironment.getApplication();
        wm = WorkManager.getInstance(ctx);
        ActivityManager.RunningAppProcessInfo me = new ActivityManager.RunningAppProcessInfo(ctx.getPackageName(), Process.myPid(), null);
        me.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
        List<ActivityManager.RunningAppProcessInfo> processes = new ArrayList<>();
        processes.add(me);
        shadowOf((ActivityManager) ctx.getSystemService(Context.ACTIVITY_SERVICE)).setProcesses(processes);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void photoMp4AndHlsAreSaved() throws Exception {
        assertEquals(WorkInfo.State.SUCCEEDED, download(post("1", PostType.PHOTO, false, "photo.png", "png")));
        assertEquals(WorkInfo.State.SUCCEEDED, download(post("2", PostType.VIDEO, true, "clip.mp4", "mp4")));
        ConfigStore.getInstance().putValue(DocumentsContract.buildTreeDocumentUri("chosen.folder", "root").toString(), "KEY_VIDEO_DOWNLOAD_LOCATE_URI");
        assertEquals(WorkInfo.State.SUCCEEDED, download(post("3", PostType.VIDEO, true, "master.m3u8", "m3u8")));
        File pictures = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Pinget");
        File movies = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES), "Pinget");
        assertArrayEquals(png(), Files.readAllBytes(only(pictures, ".png").toPath()));
        assertEquals("mp4-video-bytes", new String(Files.readAllBytes(only(movies, ".mp4").toPath())));
        String muxed = new String(Files.readAllBytes(only(Folder.dir, ".mp4").toPath()));
        assertTrue(muxed.contains("video-track") && muxed.contains("audio-track"));
        assertEquals(1, count("SELECT * FROM Media WHERE uri LIKE 'content://chosen.folder/%' AND path IS NULL"));
        assertEquals(3, count("SELECT * FROM Media WHERE uri IS NOT NULL AND downloadError IS NULL"));
        assertEquals(3, count("SELECT * FROM PostInfo"));
        assertEquals(3, count("SELECT * FROM Post"));
        assertEquals(3, count("SELECT * FROM DownloadPostInfo WHERE countDownloadedMedia = 1"));
        assertEquals(1, count("SELECT * FROM PostInfo WHERE thumbnailPath IS NOT NULL"));
    }

    PostInfo post(String id, PostType type, boolean video, String file, String format) {
        String url = server.base() + "/files/" + id + "/" + file;
        List<MediaResourcesInfo> res = List.of(new MediaResourcesInfo(url, format, 4, 2));
        return new PostInfo(server.base() + "/pin/" + id + "/", "pinserver", List.of(new MediaInfo(id, res, url, video, false, 0)), "Pin " + id, type);
    }

    WorkInfo.State download(PostInfo post) throws Exception {
        String tag = DownloadWorker.class.getName();
        List<WorkInfo> before = wm.getWorkInfosByTag(tag).get();
        new WorkDownloadManager().download(new DownloadInfo(List.of(post)));
        WorkInfo info = null;
        for (int i = 0; i < 1500 && (info == null || !info.getState().isFinished()); i++) {
            ShadowLooper.idleMainLooper();
            for (WorkInfo w : wm.getWorkInfosByTag(tag).get()) if (before.stream().noneMatch(b -> b.getId().equals(w.getId()))) info = w;
            Thread.sleep(20);
        }
        return info.getState();
    }

    static void write(File root, String path, byte[] bytes) throws Exception {
        File f = new File(root, path);
        f.getParentFile().mkdirs();
        Files.write(f.toPath(), bytes);
    }

    static byte[] png() throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(new BufferedImage(4, 2, BufferedImage.TYPE_INT_RGB), "png", out);
        return out.toByteArray();
    }

    static File only(File dir, String suffix) {
        File[] files = dir.listFiles((d, n) -> n.endsWith(suffix));
        assertNotNull(dir + " missing", files);
        assertEquals(1, files.length);
        return files[0];
    }

    int count(String sql) {
        try (Cursor c = AppDatabase.instance.getOpenHelper().getReadableDatabase().query(sql)) {
            return c.getCount();
        }
    }
}

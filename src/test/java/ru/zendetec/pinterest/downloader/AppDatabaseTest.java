package ru.zendetec.pinterest.downloader;

import static org.junit.Assert.assertEquals;

import entity.DownloadEntity;
import entity.DownloadInfoEntity;
import java.util.List;
import java.util.concurrent.Executors;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import ru.zendetec.pinterest.downloader.core.data.database.AppDatabase;

/** A download's info step writes its DownloadInfo and Download rows; the media step reads them back by work id. */
@RunWith(RobolectricTestRunner.class)
public class AppDatabaseTest {
    @Test public void readsTheDownloadRowsBackByWorkId() throws Exception {
        AppDatabase.getInstance(RuntimeEnvironment.getApplication());
        AppDatabase db = AppDatabase.instance;
        long[] infoId = new long[1];
        // Room refuses the main thread, which is the test's thread here.
        List<DownloadEntity> rows = Executors.newSingleThreadExecutor().submit(() -> {
            infoId[0] = db.downloadInfoDao().insert(new DownloadInfoEntity(0, "tag", "work-1", null, null, true, false, false, false, false));
            db.downloadDao().insert(new DownloadEntity(0, "http://127.0.0.1/pin/1/", "work-1", 5L, infoId[0], null, null));
            return db.downloadDao().getByWorkId("work-1");
        }).get();
        assertEquals(1, rows.size());
        assertEquals("http://127.0.0.1/pin/1/", rows.get(0).url);
        assertEquals(Long.valueOf(infoId[0]), rows.get(0).downloadInfoId);
    }
}

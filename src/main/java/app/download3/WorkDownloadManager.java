/*
 * Queues downloads as one-time WorkManager jobs that run DownloadWorker. Each request gets a
 * random UUID download id. Its payload (a DownloadInfo here, or a URL list from DownloadStarter)
 * is stored as JSON in urlStore under that id. enqueueWork then builds a request carrying the id
 * and a false force-all flag. When a whole DownloadInfo is given, one DownloadInfo row and one
 * Download row per post are written on a background thread before enqueueing. loadDownloadInfo
 * reads the stored JSON back and parses it.
 */
package app.download3;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.bumptech.glide.d;

import config.ConfigStore;

import java.util.UUID;

import mapping.JsonFeature;
import mapping.ObjectMapper;

import network.NetworkModule;

import kotlin.Pair;

import logging.FileLogger;

import entity.DownloadEntity;
import entity.DownloadInfoEntity;
import ru.zendetec.pinterest.downloader.core.data.database.AppDatabase;
import ru.zendetec.pinterest.downloader.core.domain.entity.download.DownloadInfo;
import ru.zendetec.pinterest.downloader.core.domain.entity.download.PostInfo;
import ru.zendetec.pinterest.downloader.main.App;
import ru.zendetec.pinterest.downloader.services.download.worker.DownloadWorker;


import kotlin.text.StringsKt;

public final class WorkDownloadManager
        implements DownloadStarter
{

    public final Context context;

    public final WorkManager workManager;

    public final NetworkModule urlStore;

    public WorkDownloadManager() {

        App app = App.instance;
        context = d.v().getApplicationContext();

        // Null check on the application context before WorkManager and the store are built from
        // it.
        context.getClass();
        workManager = WorkManager.getInstance(context);
        urlStore = new NetworkModule(context);
    }

    public final void download(DownloadInfo info) {
        FileLogger logger;
        info.getClass();
        logger = FileLogger.LOCK.getLogger();
        logger.log("DownloadManagerImpl:download");
        ConfigStore store = ConfigStore.getInstance();
        store.getClass();
        SharedPreferences sharedPreferences = store.preferences;
        String cookie = sharedPreferences.getString("KEY_COOKIE", null);
        // isAuthorized is only logged; it does not change what is stored or queued.
        boolean isAuthorized = false;
        // A session cookie containing "_auth=1" marks a signed-in user
        if (cookie != null && cookie.length() > 0) {
            if (cookie != null) {
                if (StringsKt.contains(cookie, "_auth=1", false)) {
                    isAuthorized = true;
                }
            }
        } else {
            cookie = null;
        }

        logger.log("DownloadManagerImpl:isAuthorized = " + isAuthorized);
        // Each call gets a fresh random id, so downloading the same info twice stores and queues
        // two separate jobs.
        String downloadId = UUID.randomUUID().toString();
        downloadId.getClass();
        String json = io.sentry.config.a_2.B(info);
        // Stored before enqueueWork, so the JSON exists under this id by the time the work can
        // start.
        urlStore.put(downloadId, "KEY_DOWNLOAD_INFO", json);

        enqueueWork(downloadId, info);
    }

    public final void enqueueWork(String downloadId) {
        enqueueWork(downloadId, null);
    }


    public final void enqueueWork(String downloadId, DownloadInfo info) {
        Data.Builder builderput = new Data.Builder();
        Pair[] pairs = new Pair[2];
        pairs[0] = new Pair("KEY_DOWNLOAD_ID", downloadId);
        pairs[1] = new Pair("KEY_FORCE_DOWNLOAD_ALL", Boolean.FALSE);

        // The worker's input data holds only the download id and the flag, not the payload itself.
        for (int i = 0; i < 2; i++) {
            Pair pair = pairs[i];
            builderput.put((String) pair.getFirst(), pair.getSecond());
        }

        Data data = builderput.build();
        OneTimeWorkRequest.Builder worker = new OneTimeWorkRequest.Builder(DownloadWorker.class);
        worker.setInputData(data);
        OneTimeWorkRequest workRequest = worker.build();
        // Without an info object the request is enqueued at once, on the calling thread.
        if (info == null) {
            workManager.enqueue(workRequest);
            return;
        }
        // A DownloadInfo given whole skips the info step, so its rows are written here as that step
        // writes them for its links (a resolved DownloadInfo row and a Download row under the work's
        // id, which the media step links its posts to), before the work runs and off the main thread.
        new Thread(() -> {
            AppDatabase database = AppDatabase.Companion.getInstance(context);
            for (PostInfo post : info.getPosts()) {
                // One DownloadInfo row per post, tagged with the request's first tag and its work
                // id. The returned row id links the Download row below to it. iterator().next()
                // relies on the worker class name tag that WorkRequest.Builder adds.
                long infoId = database.downloadInfoDao().insert(new DownloadInfoEntity(0L, workRequest.getTags().iterator().next(), workRequest.getStringId(), null, null, false, false, false, false, false));
                database.downloadDao().insert(new DownloadEntity(0L, post.getUrl(), workRequest.getStringId(), System.currentTimeMillis(), infoId, null, null));
            }
            // Enqueued only after every post's rows are inserted; if an insert throws, the thread
            // ends and the work is never enqueued.
            workManager.enqueue(workRequest);
        }).start();
    }
    
    /** Cancels the work of a running download, by its work id. */
    public final void cancelWork(String workId) {
        // UUID.fromString throws IllegalArgumentException for a string that is not a UUID.
        workManager.cancelWorkById(UUID.fromString(workId));
    }

    public final DownloadInfo loadDownloadInfo(String downloadId) {
        downloadId.getClass();
        String json = urlStore.get(downloadId, "KEY_DOWNLOAD_INFO");
        // Null when nothing is stored under this key, as for a URL-list download from
        // DownloadStarter, which stores under KEY_URLS instead.
        if (json != null) {
            ObjectMapper converter = new ObjectMapper();
            converter.configure(JsonFeature.FAIL_ON_UNKNOWN_PROPERTIES);
            return converter.parse(DownloadInfo.class, json);
        }
        return null;
    }
    
}

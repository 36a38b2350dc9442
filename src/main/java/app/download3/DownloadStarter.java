/*
 * Starts a download of one URL through a WorkDownloadManager. It logs the request and works out
 * from the stored cookie whether the user is signed in. It then saves a one-item URL list as JSON
 * under a fresh random id and enqueues work for that id without a DownloadInfo, so no database
 * rows are written first.
 */
package app.download3;

import android.content.SharedPreferences;

import kotlin.collections.CollectionsKt;

import config.ConfigStore;

import java.util.List;
import java.util.UUID;

import logging.FileLogger;

import ru.zendetec.pinterest.downloader.services.download.delegate.info.entity.Urls;


import kotlin.text.StringsKt;

public interface DownloadStarter {
      static void startDownload(WorkDownloadManager dl, String url) {
         dl.getClass();
         url.getClass();
         List urls = CollectionsKt.listOf(url);
         // Always false here and only logged; enqueueWork sets its own false flag.
         boolean forceDownloadAll = false;
         FileLogger logger = FileLogger.LOCK.getLogger();
         logger.log("DownloadManagerImpl:download");
         logger.log("DownloadManagerImpl:urls = " + urls);
         logger.log("DownloadManagerImpl:forceDownloadAll = " + forceDownloadAll);
         ConfigStore store = ConfigStore.getInstance();
         store.getClass();
         SharedPreferences sharedPreferences = store.preferences;
         String cookie = sharedPreferences.getString("KEY_COOKIE", null);
         boolean isAuthorized = false;
         // A missing or empty cookie counts as signed out; otherwise the user is signed in only
         // when the cookie contains "_auth=1", matched case-sensitively. The result is only
         // logged.
         if (cookie != null && cookie.length() > 0) {
            isAuthorized = cookie != null ? StringsKt.contains(cookie, "_auth=1", false) : false;
         } else {
            cookie = null;
         }

         logger.log("DownloadManagerImpl:isAuthorized = " + isAuthorized);
         String downloadId = UUID.randomUUID().toString();
         downloadId.getClass();
         String json = io.sentry.config.a_2.B(new Urls(urls));
         // The JSON is stored under the id before the work is enqueued, so it exists by the time
         // the work can start.
         dl.urlStore.put(downloadId, "KEY_URLS", json);
         dl.enqueueWork(downloadId);
      }
   }

/*
 * Gives callers one object for database queries, download-store access, thumbnail export and a
 * preference write, over an AppDatabase plus two Object-typed collaborators whose real types
 * depend on which constructor ran. The three continuation-taking methods wrap a DatabaseCoroutine
 * with a case index and run it on the IO dispatcher through withContext, passing a suspension
 * marker straight back. The plain methods call the DAOs on the calling thread. Two flows re-read
 * the download-info list whenever the DownloadInfo table changes and count entries with an
 * unviewed error.
 */
package app.data;

import analytics.AdConfigObject;

import app.context.ContextHolder;
import app.context.ThumbnailsKt;
import app.media3.LocalMedia;
import app.media3.LocalMediaResource;
import java.util.List;

import app.download3.WorkDownloadManager;

import app.pagefetch.Analytics;

import app.remoteconfig.ConfigHolder;

import com.bumptech.glide.d;

import config.ConfigStore;

import appcontext.AppContextHolder;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import coroutines.AppDispatchers;
import coroutines.CoroutineLauncher;

import ru.zendetec.pinterest.downloader.core.data.database.AppDatabase;

import kotlinx.coroutines.Dispatchers;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DatabaseGateway
		extends d
{

	public final AppDatabase database;
	/**
	 * Holds a WorkDownloadManager or an AppContextHolder depending on the constructor, so each
	 * cast of it (DatabaseCoroutine cases 1 and 3, getFileStore) needs the matching constructor.
	 */
	public final Object dao;
	public final ConfigStore preferences;
	/**
	 * Holds a ConfigHolder or a ContextHolder depending on the constructor; exportMedia casts it
	 * to ContextHolder.
	 */
	public final Object settings;

	public DatabaseGateway(AppDatabase appDatabase, WorkDownloadManager downloadManager, ConfigStore configStore, ConfigHolder configHolder)
	{
        super();
        // getClass() acts as a null check, so a null database throws NullPointerException here
        // rather than on the first query.
        appDatabase.getClass();
        database = appDatabase;
        dao = downloadManager;
        preferences = configStore;
        settings = configHolder;
    }

    public DatabaseGateway(AppDatabase appDatabase, AppContextHolder settings, ContextHolder preferences, ConfigStore configStore)
    {
        super();
        appDatabase.getClass();
        database = appDatabase;
        dao = settings;
        this.settings = preferences;
        this.preferences = configStore;
    }

    public DatabaseGateway(ConfigStore configStore, AppDatabase appDatabase, WorkDownloadManager downloadManager, ConfigHolder configHolder)
    {
        super();
        Analytics analytics = Analytics.INSTANCE;
        AdConfigObject adConfig = AdConfigObject.INSTANCE;
        appDatabase.getClass();
        preferences = configStore;
        database = appDatabase;
        dao = downloadManager;
        settings = configHolder;
	}

	public Object getCount(String str, Continuation continuation)
		{
		Object obj = AppDispatchers.DEFAULT;
		// The IO dispatcher is the context. If the work does not finish at once,
		// COROUTINE_SUSPENDED must be returned up unchanged.
		obj = CoroutineLauncher.withContext(new DatabaseCoroutine(this, str, (Continuation)null, 0), Dispatchers.getIO(), continuation);
		if (obj == CoroutineSingletons.COROUTINE_SUSPENDED)
			{
			return obj;
			}
			
		// A finished call returns the boxed count of download rows deleted for the id, from case
		// 0.
		return obj;
		}

	public Object deleteById(String str, Continuation continuation)
		{
		Object obj = AppDispatchers.DEFAULT;
		obj = CoroutineLauncher.withContext(new DatabaseCoroutine(this, str, (Continuation)null, 1), Dispatchers.getIO(), continuation);
		if (obj == CoroutineSingletons.COROUTINE_SUSPENDED)
			{
			return obj;
			}
		// A finished call reports Unit whatever the removal returned.
		return Unit.INSTANCE;
			
		}
	public Object getSize(String str, Continuation continuation)
		{
		Object obj = AppDispatchers.DEFAULT;
		obj = CoroutineLauncher.withContext(new DatabaseCoroutine(this, str, (Continuation)null, 2), Dispatchers.getIO(), continuation);
		if (obj == CoroutineSingletons.COROUTINE_SUSPENDED)
			{
			return obj;
			}
		// A finished call returns the boxed count of DownloadInfo rows deleted for the id, from
		// case 2.
		return obj;
			
		}
			

	public Long currentTimeMillis()
	{
		return new Long(System.currentTimeMillis());
	}
	public void setPremiumForFreeEnabled(boolean paramBoolean)
	{
		// The value comes first and the key second in putValue's argument order.
		preferences.putValue(paramBoolean, "KEY_PREMIUM_FOR_FREE_ENABLED");
	}

	public List<LocalMedia> getItems(long postId)
	{
		return database.mediaDao().getByPostId(postId);
	}

	public String getLink(long postId)
	{
		return database.downloadDao().getUrlByPostId(postId);
	}

	public boolean deleteItem(long mediaId)
	{
		// True when at least one media row was deleted, false when no row had that id.
		return database.mediaDao().deleteById(mediaId) > 0;
	}

	public void deleteDownload(long postId)
	{
		database.downloadDao().deleteByPostId(postId);
	}

	public String exportMedia(LocalMediaResource media, boolean isVideo)
	{
		// Needs the ContextHolder constructor, since settings is cast here.
		return ThumbnailsKt.createThumbnail((ContextHolder) settings, media.uri, media.path, isVideo);
	}

	public void updateFilePath(long postId, String path)
	{
		database.postDao().updatePostThumbnail(path, postId);
	}

	public AppContextHolder getFileStore()
	{
		// Needs the AppContextHolder constructor; with a WorkDownloadManager in dao this cast
		// throws ClassCastException.
		return (AppContextHolder) dao;
	}

	public kotlinx.coroutines.flow.Flow<java.util.List<app.download4.DownloadState>> getSettingsFlow()
	{
		// Each table-change emission re-reads every DownloadInfo row, and flowOn moves both the
		// tracking and the query onto the IO dispatcher.
		return kotlinx.coroutines.flow.FlowKt.flowOn(kotlinx.coroutines.flow.FlowKt.map(database.getInvalidationTracker().createFlow(new String[]{"DownloadInfo"}, true),
				(tables, continuation) -> database.downloadInfoDao().getAll()), Dispatchers.getIO());
	}

	public kotlinx.coroutines.flow.Flow<Integer> getDownloadsFlow()
	{
		// The map sits downstream of flowOn, so counting runs in the collector's context. Worked
		// example: three items with errors, one of them viewed, give 2.
		return kotlinx.coroutines.flow.FlowKt.map(getSettingsFlow(), (items, continuation) -> {
			int count = 0;
			for (app.download4.DownloadState item : items) {
				if (item.getError() != null && !item.isErrorViewed()) count++;
			}
			return count;
		});
	}
}

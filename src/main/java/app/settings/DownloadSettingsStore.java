package app.settings;

import android.os.Environment;

import appcontext.AppContextHolder;
import async.CoroutineLauncher;
import app.bridge2.Wrapper;
import config.ConfigStore;
import kotlin.coroutines.EmptyCoroutineContext;
import app.download.prefs.DownloadPrefs;
import resources.ResourceLoaderFactory;
import ru.zendetec.pinterest.downloader.core.data.database.AppDatabase;

/**
 * Holds the settings collaborators; only the database is null-checked.
 */
public final class DownloadSettingsStore extends com.bumptech.glide.f {

    public final AppContextHolder appConfig;
    public final AppDatabase database;
    public final ResourceLoaderFactory downloadConfig;
    public final ConfigStore settingsStore;
    public final DownloadPrefs settingsRepo;
    public final Wrapper dataStore;

    public DownloadSettingsStore(ConfigStore configStore, AppDatabase appDatabase, ResourceLoaderFactory resourceLoaderFactory, AppContextHolder appContextHolder, Wrapper wrapper, DownloadPrefs downloadPrefs) {
        appDatabase.getClass();

        this.settingsStore = configStore;
        this.database = appDatabase;
        this.downloadConfig = resourceLoaderFactory;
        this.appConfig = appContextHolder;
        this.dataStore = wrapper;
        this.settingsRepo = downloadPrefs;
    }

    public static String picturesDownloadPath() {
        String env = Environment.DIRECTORY_PICTURES;
        // Same helper and suffix for both paths; only the platform directory differs.
        return androidx.media3.common.util.b_2.i(env, "Phone/", env, "/Pinget");
    }

    public static String moviesDownloadPath() {
        String env = Environment.DIRECTORY_MOVIES;
        return androidx.media3.common.util.b_2.i(env, "Phone/", env, "/Pinget");
    }

    public final boolean isDownloadBlocked() {
        SettingsCoroutine coroutine = new SettingsCoroutine(this, null, 5);
        // runBlocking blocks the caller until the coroutine returns its boolean.
        return (Boolean) CoroutineLauncher.runBlocking(EmptyCoroutineContext.INSTANCE, coroutine);
    }
}

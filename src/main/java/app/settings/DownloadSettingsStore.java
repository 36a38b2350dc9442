/*
 * Holds the dependencies that the download settings screen reaches through the presenter: a
 * ConfigStore, the database, two app context holders, premium features and download preferences.
 * It also provides display labels for the default download folders and a blocking check built on a
 * SettingsCoroutine. Other classes reach preferences and the premium flag through the
 * settingsStore field.
 */
package app.settings;

import android.os.Environment;

import appcontext.AppContextHolder;
import coroutines.CoroutineLauncher;
import app.bridge2.PremiumFeatures;
import config.ConfigStore;
import kotlin.coroutines.EmptyCoroutineContext;
import app.download.prefs.DownloadPrefs;
import ru.zendetec.pinterest.downloader.core.data.database.AppDatabase;

public final class DownloadSettingsStore {

    public final AppContextHolder appConfig;
    public final AppDatabase database;
    public final AppContextHolder downloadConfig;
    public final ConfigStore settingsStore;
    public final DownloadPrefs settingsRepo;
    public final PremiumFeatures dataStore;

    public DownloadSettingsStore(ConfigStore configStore, AppDatabase appDatabase, AppContextHolder resourceLoaderFactory, AppContextHolder appContextHolder, PremiumFeatures wrapper, DownloadPrefs downloadPrefs) {
        // Only the database is null-checked; a null database throws NullPointerException, while
        // the other arguments are stored unchecked.
        appDatabase.getClass();

        this.settingsStore = configStore;
        this.database = appDatabase;
        this.downloadConfig = resourceLoaderFactory;
        this.appConfig = appContextHolder;
        this.dataStore = wrapper;
        this.settingsRepo = downloadPrefs;
    }

    /**
     * Builds a display label rather than a resolved path, e.g. "Phone/Pictures/Pinget" when
     * DIRECTORY_PICTURES is "Pictures".
     */
    public static String picturesDownloadPath() {
        String env = Environment.DIRECTORY_PICTURES;
        return "Phone/" + env + "/Pinget";
    }

    /**
     * Builds the video folder label the same way, e.g. "Phone/Movies/Pinget".
     */
    public static String moviesDownloadPath() {
        String env = Environment.DIRECTORY_MOVIES;
        return "Phone/" + env + "/Pinget";
    }

    /**
     * Runs SettingsCoroutine step 5 with runBlocking, which holds the caller until it finishes;
     * unboxing throws if the coroutine yields null.
     */
    public final boolean isDownloadBlocked() {
        SettingsCoroutine coroutine = new SettingsCoroutine(this, 5);
        return (Boolean) CoroutineLauncher.runBlocking(EmptyCoroutineContext.INSTANCE, coroutine);
    }
}

/*
 * Groups a media DAO, an event bus and an app context holder with the IO coroutine dispatcher. It
 * also answers whether a media id already has stored rows.
 */
package app.downloader.coroutines;

import appcontext.AppContextHolder;
import coroutines.AppDispatchers;
import app.bridge2.MediaDao;
import app.events2.EventBus;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class ContextBundle {

    public final MediaDao repository;
    public final EventBus preferences;
    public final AppContextHolder settings;

    /**
     * Set once in the constructor to Dispatchers.IO.
     */
    public final CoroutineDispatcher dispatcher;

    public ContextBundle(MediaDao repository, EventBus preferences, AppContextHolder settings) {
        this.repository = repository;
        this.preferences = preferences;
        this.settings = settings;

        CoroutineDispatcher sink = AppDispatchers.DEFAULT;
        CoroutineDispatcher eventType = Dispatchers.getIO();
        // getClass() serves as a null check, so a null dispatcher throws NullPointerException
        // before it is stored.
        eventType.getClass();

        this.dispatcher = eventType;
    }

    /**
     * Queries the media DAO of the shared AppDatabase instance and returns true when at least one
     * row matches the given id.
     */
    public final boolean isDownloaded(String mediaId) {
        return !ru.zendetec.pinterest.downloader.core.data.database.AppDatabase.instance.mediaDao().getByPinterestId(mediaId).isEmpty();
    }
}

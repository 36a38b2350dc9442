package app.downloader.coroutines;

import appcontext.AppContextHolder;
import async.AppDispatchers;
import app.bridge2.Wrapper;
import app.events2.EventBus;
import kotlinx.coroutines.CoroutineDispatcher;
import scheduling.AdEventSink;
import scheduling.AdEventType;

/**
 * Bundles three collaborators with a dispatcher taken from a fixed singleton.
 */
public final class ContextBundle {

    public final Wrapper repository;
    public final EventBus preferences;
    public final AppContextHolder settings;

    public final CoroutineDispatcher dispatcher;

    public ContextBundle(Wrapper repository, EventBus preferences, AppContextHolder settings) {
        this.repository = repository;
        this.preferences = preferences;
        this.settings = settings;

        AdEventSink sink = AppDispatchers.DEFAULT;
        AdEventType eventType = AdEventType.INSTANCE;
        // getClass() throws if the singleton is null, failing at construction instead.
        eventType.getClass();

        this.dispatcher = eventType;
    }
}

/*
 * Adapts the worker's result notification to EventSink: each event maps to a PageRequest (DOWNLOAD
 * or NETWORK_ERROR) and is shown through showResultNotification with the caller's continuation.
 */
package app.download;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

import app.retry.EventSink;
import kotlin.coroutines.Continuation;

import app.status.PageRequest;

public final class DownloadCallback implements EventSink {
    public final DownloadMediaWorkerDelegate worker;

    public DownloadCallback(DownloadMediaWorkerDelegate worker) {
        this.worker = worker;
    }

    @Override
    public final Object onDownload(Continuation event) {
        Object showResultNotification = this.worker.showResultNotification(PageRequest.DOWNLOAD, event);
        // The suspended marker is passed straight up so the caller suspends too; any other return
        // value is dropped and Unit returned instead.
        if (showResultNotification == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return showResultNotification;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object onNetworkError(Continuation event) {
        Object showResultNotification = this.worker.showResultNotification(PageRequest.NETWORK_ERROR, event);
        if (showResultNotification == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return showResultNotification;
        }
        return Unit.INSTANCE;
    }
}

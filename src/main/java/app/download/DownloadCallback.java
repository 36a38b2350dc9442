package app.download;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

import listener.DownloadEvent;
import listener.DownloadListener;

import notification.NotificationType;

/**
 * Routes each event to the worker's result notification, tagged DOWNLOAD or NETWORK_ERROR by the
 * callback that received it.
 */
public final class DownloadCallback implements DownloadListener {
    public final DownloadWorker worker;

    public DownloadCallback(DownloadWorker worker) {
        this.worker = worker;
    }

    @Override
    public final Object onDownload(DownloadEvent event) {
        Object showResultNotification = this.worker.showResultNotification(NotificationType.DOWNLOAD, event);
        // COROUTINE_SUSPENDED must be passed back unchanged so the caller suspends too. Any
        // completed result is replaced by Unit.
        if (showResultNotification == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return showResultNotification;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object onNetworkError(DownloadEvent event) {
        Object showResultNotification = this.worker.showResultNotification(NotificationType.NETWORK_ERROR, event);
        if (showResultNotification == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return showResultNotification;
        }
        return Unit.INSTANCE;
    }
}

/*
 * EventSink that turns network-error and download events into progress notifications on its owner.
 * Each handler passes PageRequest.NETWORK_ERROR or PageRequest.DOWNLOAD to
 * showProgressNotification.
 */
package app.download.work;

import app.retry.EventSink;
import app.status.PageRequest;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class StatusReporter implements EventSink {
    public final DownloadInfoWorkerDelegate owner;

    @Override // app.retry.EventSink
    public final Object onNetworkError(Continuation continuation) {
        Object outcome = this.owner.showProgressNotification(PageRequest.NETWORK_ERROR, continuation);
        // If the call suspended, COROUTINE_SUSPENDED is returned so the caller suspends too; any
        // other result is replaced by Unit.
        return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : Unit.INSTANCE;
    }

    public StatusReporter(DownloadInfoWorkerDelegate downloadInfoWorkerDelegate) {
        this.owner = downloadInfoWorkerDelegate;
    }

    @Override // app.retry.EventSink
    public final Object onDownload(Continuation continuation) {
        Object outcome = this.owner.showProgressNotification(PageRequest.DOWNLOAD, continuation);
        return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : Unit.INSTANCE;
    }
}

/*
 * Continuation object for the owner's finishDownload suspending method. It keeps a DownloadInfo
 * across suspensions, and each resumption calls finishDownload again with this object.
 */
package app.download.work;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import ru.zendetec.pinterest.downloader.core.domain.entity.download.DownloadInfo;

public final class FinishDownloadContinuation extends ContinuationImpl {
    public DownloadInfo info;
    public int label;
    public final DownloadInfoWorkerDelegate owner;
    public Object result;

    public FinishDownloadContinuation(DownloadInfoWorkerDelegate downloadInfoWorkerDelegate, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = downloadInfoWorkerDelegate;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // null is passed for the DownloadInfo argument; on this path the only state handed back is
        // what this object carries.
        return this.owner.finishDownload(null, this);
    }
}

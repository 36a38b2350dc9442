/*
 * Zero-argument provider chosen by variant: 0 gives a DownloadCallback, 1 a DownloadProcessor over
 * the worker's download data and callback, and anything else a total media count.
 */
package app.download;

import java.util.Iterator;

import kotlin.jvm.functions.Function0;

import processor.DownloadProcessor;

import ru.zendetec.pinterest.downloader.core.domain.entity.download.DownloadInfo;
import ru.zendetec.pinterest.downloader.core.domain.entity.download.PostInfo;

public final class ProviderFunction implements Function0 {
    public final int variant;
    public final DownloadWorker worker;

    public ProviderFunction(DownloadWorker worker, int variant) {
        this.variant = variant;
        this.worker = worker;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return new DownloadCallback(this.worker);
            case 1:
                DownloadWorker worker = this.worker;
                // The worker's stateHolder value must be a DownloadCallback, or this cast throws
                // ClassCastException.
                return new DownloadProcessor(worker.getDownloadData(), (DownloadCallback) worker.stateHolder.getValue());
            default:
                // Sums the media list sizes of every post, so posts with 3 and 1 media give 4, and
                // no posts give 0.
                Iterator it = ((DownloadInfo) this.worker.downloadInfo.getValue()).getPosts().iterator();
                int i = 0;
                while (it.hasNext()) {
                    i += ((PostInfo) it.next()).getMedia().size();
                }
                return i;
        }
    }
}

/*
 * Holds the suspended state of downloadM3u8, keeping tempFile alive across the pause. On resume it
 * saves the delivered value and calls that method again with this object.
 */
package downloader;

import java.io.IOException;

import result2.SaveFileInfo;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DownloadM3u8Continuation extends ContinuationImpl {
    public SaveFileInfo tempFile;
    public Object result;
    public int label;
    public final MediaDownloader owner;

    public DownloadM3u8Continuation(MediaDownloader mediaDownloader, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = mediaDownloader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.downloadM3u8(null, null, this);
    }
}

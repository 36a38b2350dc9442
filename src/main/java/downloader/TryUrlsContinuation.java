/*
 * Holds the suspended state of tryUrls. The urls iterator keeps its position across pauses,
 * alongside the media resource and tempFile. On resume the value is stored and the method is
 * re-entered with null arguments and this object.
 */
package downloader;

import java.io.IOException;
import java.util.Iterator;

import app.media3.NetworkMediaResource;
import result2.SaveFileInfo;
import ru.zendetec.pinterest.downloader.core.data.response.exceptions.NoMediaException;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TryUrlsContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public NetworkMediaResource media;
    public final MediaDownloader owner;
    /**
     * Because the iterator itself is kept, urls already tried are not revisited after a resume.
     */
    public Iterator urls;
    public SaveFileInfo tempFile;

    public TryUrlsContinuation(MediaDownloader mediaDownloader, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = mediaDownloader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.tryUrls(null, null, this);
    }
}

/*
 * Holds the suspended state of mergeToMp4. The file name, url, and the output, temporary, video
 * and audio files are fields, so each outlives the method's pauses. The resumed value goes into
 * result before the method is re-entered.
 */
package downloader;

import java.io.File;

import result2.SaveFileInfo;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MergeToMp4Continuation extends ContinuationImpl {
    public String fileName;
    public Object result;
    public int label;
    public final MediaDownloader owner;
    public File outputFile;
    public String url;
    public File tempFile;
    public SaveFileInfo videoFile;
    public File audioFile;

    public MergeToMp4Continuation(MediaDownloader mediaDownloader, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = mediaDownloader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.mergeToMp4(null, null, null, this);
    }
}

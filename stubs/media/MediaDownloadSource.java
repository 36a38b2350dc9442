// Stand-in for the merged holder media.MediaDownloadSource, whose project file is missing: the ad request ripple a_2's arm 25 reads.
package media;

public class MediaDownloadSource {
    public Object request;
    public Object context;
    public Object callback;
    public Object session;

    public MediaDownloadSource() {
    }

    public MediaDownloadSource(Object context, Object callback, Object session) {
        this.context = context;
        this.callback = callback;
        this.session = session;
    }
}

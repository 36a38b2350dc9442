// Stand-in for the merged holder media.MediaDownloadSource, whose project file is missing: the ad request ripple a_2's arm 25 reads.
package media;

public class MediaDownloadSource {
    public Object request;
}

// Stand-in for Appodeal's ad request source under the name the merged code calls it by (not served): the request it holds.
package media;

public class MediaDownloadSource {
    public Object request;
}

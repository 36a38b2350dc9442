/*
 * Lists the stages a download passes through, from info to deletion.
 */
package download.io;

public enum DownloadState {
    DOWNLOADING_INFO,
    DOWNLOADING_MEDIA,
    DOWNLOAD_INFO_ERROR,
    DOWNLOAD_MEDIA_ERROR,
    DOWNLOAD_SUCCESS,
    DELETED
}

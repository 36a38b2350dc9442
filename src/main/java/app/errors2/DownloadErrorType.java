/*
 * Two constants; INVALID_URL_ERROR sits here rather than in DownloadErrorKind.
 */
package app.errors2;

public enum DownloadErrorType {
    DOWNLOAD_ERROR,
    INVALID_URL_ERROR
}

/*
 * The two scopes a duplicate-download result can carry: any of the media, or all of it.
 */
package app.download.duplicate;

public enum AlreadyDownloadScope {
    ALREADY_DOWNLOAD_ANY_MEDIA,
    ALREADY_DOWNLOAD_ALL_MEDIA
}

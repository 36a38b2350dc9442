package app.status;

/** The step a running download is in: reading the links' info, or saving the media. */
public enum ResultStatus {
    DOWNLOAD_INFO,
    DOWNLOAD_MEDIA
}

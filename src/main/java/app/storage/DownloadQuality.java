package app.storage;

/** The picture size the downloads take (KEY_DOWNLOADED_PICTURES_QUALITY). */
public enum DownloadQuality {
    LOW,
    MEDIUM,
    HIGH
}

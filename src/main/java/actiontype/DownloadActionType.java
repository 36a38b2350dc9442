package actiontype;

public enum DownloadActionType {
    DOWNLOAD_SHARE,
    DOWNLOAD_COPY_LINK
}

package guide;

/**
 * The help topics; the details screen gets one under ARG_HELP_TYPE and opens at its page. Its pages
 * are the two ways to download (DownloadShare, DownloadCopyLink: actiontype.DownloadActionType).
 */
public enum HelpType {
    DOWNLOAD_SHARE,
    DOWNLOAD_COPY_LINK
}

package app.downloads.items;

import results.ResultInfo;

/**
 * Read-only view of a download: id, status and URL.
 */
public interface DownloadItem {

    long getId();

    ResultInfo getStatus();

    String getUrl();
}

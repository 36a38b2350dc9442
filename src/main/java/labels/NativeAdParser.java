/*
 * Picks a help title string from the app's resources by download action type.
 */
package labels;

import android.content.Context;

import actiontype.DownloadActionType;

/** The help tabs' titles: each download type's words. */
public final class NativeAdParser {
    public static String getTitle(DownloadActionType type, Context context) {
        // Any other type, null included, gets the copy-link title.
        return context.getString(type == DownloadActionType.DOWNLOAD_SHARE ? ru.zendetec.pinterest.downloader.R.string.help_download_share : ru.zendetec.pinterest.downloader.R.string.help_download_copy_link);
    }
}

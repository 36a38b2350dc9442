package labels;

import android.content.Context;

import actiontype.DownloadActionType;

/** The help tabs' titles; their text is hidden in the app's resources, so a tab shows its type's name. */
public final class NativeAdParser {
    public static String getTitle(DownloadActionType type, Context context) {
        return type.name();
    }
}

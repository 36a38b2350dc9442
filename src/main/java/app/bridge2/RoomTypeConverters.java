package app.bridge2;

import app.errorcodes.PageErrorCode;

/**
 * Type converter of the DownloadInfo.error column: the error code is stored by its name.
 */
public final class RoomTypeConverters {

    public static String fromErrorCode(PageErrorCode code) {
        return code.name();
    }
}

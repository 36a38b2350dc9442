/*
 * Builds a table indexed by AlreadyDownloadScope ordinal that maps ANY to 1 and ALL to 2, so a
 * switch can branch on these fixed case numbers.
 */
package app.download.duplicate;

public abstract class DownloadTypeSwitchMappings {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] iArr = new int[AlreadyDownloadScope.values().length];
        try {
            iArr[AlreadyDownloadScope.ALREADY_DOWNLOAD_ANY_MEDIA.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[AlreadyDownloadScope.ALREADY_DOWNLOAD_ALL_MEDIA.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        $EnumSwitchMapping$0 = iArr;
    }
}

/*
 * Predicate over actions. Kind 0 (IS_COPY_LINK) accepts DownloadCopyLink instances, and any other
 * kind, such as IS_SHARE's 1, accepts DownloadShare instances. Null is rejected by both.
 */
package app.download.model;

import kotlin.jvm.functions.Function1;

public final class DownloadTypeFilter implements Function1<Object, Boolean> {
    public static final DownloadTypeFilter IS_COPY_LINK = new DownloadTypeFilter(0);
    public static final DownloadTypeFilter IS_SHARE = new DownloadTypeFilter(1);
    public final int kind;

    public DownloadTypeFilter(int kind) {
        this.kind = kind;
    }

    @Override
    public final Boolean invoke(Object action) {
        switch (kind) {
            case 0:
                return action instanceof DownloadCopyLink;
            default:
                return action instanceof DownloadShare;
        }
    }
}

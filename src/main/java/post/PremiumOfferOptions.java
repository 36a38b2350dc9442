/*
 * An immutable value whose three flags are fixed in the constructor and read directly as public
 * fields.
 */
package post;

/** The features the free premium offer sheet lists. */
public final class PremiumOfferOptions {
    public final boolean chooseDownloadLocationVisible;
    public final boolean downloadedMediaVisible;
    public final boolean collectionDownloadModeVisible;

    /**
     * The three booleans are positional, so swapped arguments still compile; keep the order
     * location, downloaded media, collection mode.
     */
    public PremiumOfferOptions(boolean chooseDownloadLocationVisible, boolean downloadedMediaVisible, boolean collectionDownloadModeVisible) {
        this.chooseDownloadLocationVisible = chooseDownloadLocationVisible;
        this.downloadedMediaVisible = downloadedMediaVisible;
        this.collectionDownloadModeVisible = collectionDownloadModeVisible;
    }
}

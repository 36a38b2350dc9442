// Stand-in for BidMachine's shaded Media3 TrackSelectionParameters (not served).
package media.tracks;

/**
 * Keeps only three selection settings, unlike Media3.
 */
public class TrackParameters {
    public final int ignoredSelectionFlags;
    public final boolean selectUndetermined;
    public final String[] preferredLanguages;

    public TrackParameters(TrackParametersBuilder builder) {
        ignoredSelectionFlags = builder.ignoredSelectionFlags;
        selectUndetermined = builder.selectUndetermined;
        preferredLanguages = builder.preferredLanguages;
    }
}

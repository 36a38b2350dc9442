// Stand-in for BidMachine's shaded Media3 TrackSelectionParameters.Builder (not served): no overrides or disabled types.
package media.tracks;

public class TrackParametersBuilder {
    public int ignoredSelectionFlags;
    public boolean selectUndetermined;
    String[] preferredLanguages = new String[0];

    public TrackParametersBuilder(TrackParameters parameters) {
        if (parameters != null) {
            ignoredSelectionFlags = parameters.ignoredSelectionFlags;
            selectUndetermined = parameters.selectUndetermined;
            preferredLanguages = parameters.preferredLanguages;
        }
    }

    /**
     * Clears nothing in this stub, unlike Media3, which drops overrides of the type.
     */
    public void clearOverridesOfType(int trackType) {
    }

    public void resetTrackType(int trackType) {
    }

    public void setPreferredLanguages(String[] languages) {
        preferredLanguages = languages;
    }
}

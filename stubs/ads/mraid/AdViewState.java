// Stand-in for an ad SDK's MRAID view state (not served).
package ads.mraid;

public enum AdViewState {
    LOADING, DEFAULT, RESIZED, EXPANDED, HIDDEN
}

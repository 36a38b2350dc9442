// Stand-in for ExoPlayer's Assertions, under the name the merged code calls it by (StateChecks, not served).
package extractor;

public class StateChecks {
    public static <T> T checkStateNotNull(T value) {
        if (value == null) {
            throw new IllegalStateException();
        }
        return value;
    }
}

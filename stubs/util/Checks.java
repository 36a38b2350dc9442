// Stand-in for Glide's Preconditions, under the name the merged code calls it by (Checks, not served).
package util;

public class Checks {
    public static <T> T checkNotNull(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }
}

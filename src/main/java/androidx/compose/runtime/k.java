package androidx.compose.runtime;

/** String building for toString texts and messages. */
public final class k {
    /** For example (2, 3, "Size(w=", ", h=", ")") gives "Size(w=2, h=3)". */
    public static String j(int first, int second, String prefix, String middle, String suffix) {
        return prefix + first + middle + second + suffix;
    }

    public static String p(String first, String second) {
        return first + second;
    }

    public static String q(String first, String second, String third) {
        return first + second + third;
    }
}

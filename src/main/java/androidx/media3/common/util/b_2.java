package androidx.media3.common.util;

/** Outlined StringBuilder helpers of the toString methods. */
public final class b_2 {

    public static StringBuilder m(int value, String prefix, String middle, String text, String suffix) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(value);
        sb.append(middle);
        sb.append(text);
        sb.append(suffix);
        return sb;
    }

    public static void y(StringBuilder sb, String prefix, long value, String suffix) {
        sb.append(prefix);
        sb.append(value);
        sb.append(suffix);
    }

    public static String k(StringBuilder sb, Object value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }
}

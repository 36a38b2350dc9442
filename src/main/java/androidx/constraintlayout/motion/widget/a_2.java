package androidx.constraintlayout.motion.widget;

import java.io.File;

/** Static helpers: hash folding and string joins. */
public final class a_2 {

    public static int b(int hash, int multiplier, String value) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static String g(int number, String before, String after, String tail) {
        return before + number + after + tail;
    }

    public static String i(File file, String prefix) {
        return prefix + file;
    }

    public static String m(String a, String b, String c, String d) {
        return a + b + c + d;
    }

    public static void y(AutoCloseable closeable) throws Exception {
        closeable.close();
    }
}

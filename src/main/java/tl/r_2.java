package tl;

/** Outlined array helpers. */
public final class r_2 {

    /** Copies source[start, end) into destination at offset; mask bits 2, 4 and 8 take 0, 0 and source.length for them. */
    public static void j0(Object[] source, Object[] destination, int offset, int start, int end, int mask) {
        if ((mask & 2) != 0) {
            offset = 0;
        }
        if ((mask & 4) != 0) {
            start = 0;
        }
        if ((mask & 8) != 0) {
            end = source.length;
        }
        System.arraycopy(source, start, destination, offset, end - start);
    }
}

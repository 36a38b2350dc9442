/*
 * Holds one static, mutable int field named flags, shared by all callers.
 */
package launcher;

public final class LooperHelper {
    public static int flags;
}

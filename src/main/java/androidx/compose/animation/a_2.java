package androidx.compose.animation;

/** Outlined hashCode helpers. */
public final class a_2 {

    public static int c(int value, int hash, int multiplier) {
        return (hash + Integer.hashCode(value)) * multiplier;
    }
}

// Stand-in for an Appodeal show-event body under its obfuscated name b_2 (not served).
package androidx.compose.runtime.changelist;

public class b_2 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public b_2(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }
}

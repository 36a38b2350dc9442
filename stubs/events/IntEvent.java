// Stand-in for the media player's int event (its listener-set event) (not served).
package events;

public class IntEvent {
    public final int value;
    public final int kind;

    public IntEvent(int value, int kind) {
        this.value = value;
        this.kind = kind;
    }
}

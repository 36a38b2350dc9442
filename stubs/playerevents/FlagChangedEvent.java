// Stand-in for an ExoPlayer listener event, under the name the merged code calls it by (FlagChangedEvent, not served).
package playerevents;

public class FlagChangedEvent {
    public final boolean value;
    public final int kind;

    public FlagChangedEvent(boolean value, int kind) {
        this.value = value;
        this.kind = kind;
    }
}

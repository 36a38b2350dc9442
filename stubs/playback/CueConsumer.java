// Stand-in for a vendored player's cue consumer (not served under this name).
package playback;

public interface CueConsumer {
    void accept(Object cues);
}

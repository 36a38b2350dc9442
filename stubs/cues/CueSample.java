// Stand-in for a vendored player's encoded cue sample (not served under this name).
package cues;

public class CueSample {
    public final long startTime;
    public final byte[] data;

    public CueSample(long startTime, byte[] data) {
        this.startTime = startTime;
        this.data = data;
    }
}

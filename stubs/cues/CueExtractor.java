// Stand-in for a vendored player's subtitle extractor (not served under this name): its samples and seek time; with no track output nothing is written.
package cues;

import java.util.ArrayList;
import java.util.List;

public class CueExtractor {
    public final List<CueSample> samples = new ArrayList<>();
    public long seekTime = -9223372036854775807L;

    public void writeSample(CueSample sample) {
    }
}

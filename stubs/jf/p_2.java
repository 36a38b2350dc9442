// Stand-in for media3's ExtractorOutput as the BidMachine SDK bundles it (not served).
package jf;

public interface p_2 {
    f0_2 track(int id, int type);

    void endTracks();

    void l(a0_2 seekMap);
}

// Stand-in for media3's TrackOutput as the BidMachine SDK bundles it (not served).
package jf;

public interface f0_2 {
}

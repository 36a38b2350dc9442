// Stand-in for media3's SeekMap as the BidMachine SDK bundles it (not served).
package jf;

public interface a0_2 {
}

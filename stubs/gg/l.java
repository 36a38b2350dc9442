// Stand-in for media3's SubtitleParser as the BidMachine SDK bundles it (not served).
package gg;

public interface l {
}

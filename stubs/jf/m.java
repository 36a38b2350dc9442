// Stand-in for media3's DiscardingTrackOutput as the BidMachine SDK bundles it (not served).
package jf;

public final class m implements f0_2 {
}

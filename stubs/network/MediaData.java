// Stand-in for the BidMachine SDK's network media data (not served).
package network;

public final class MediaData {
}

// Stand-in for BidMachine IAB MraidResizeProperties (not served).
package ads.mraid;

public class MraidResizeProperties {
}

// Stand-in for BidMachine's shaded Media3 Player (not served).
package media.player;

public interface PlayerApi {
}

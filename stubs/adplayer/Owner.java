// Stand-in for an ad SDK's player owner (not served).
package adplayer;

public final class Owner {
    public final PlayerView player;

    public Owner(PlayerView player) {
        this.player = player;
    }
}

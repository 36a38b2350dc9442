// Stand-in for the media player's component listener: the player it belongs to (not served).
package playercore;

public class PlayerCallbacks {
    public PlayerImpl player;
}

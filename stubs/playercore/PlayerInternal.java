// Stand-in for the media player's internal player (not public).
package playercore;

public class PlayerInternal {
}

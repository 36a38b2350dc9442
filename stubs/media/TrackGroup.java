// Stand-in for a vendored player's track group (not served under this name): its track count.
package media;

public class TrackGroup {
    public int length;
}

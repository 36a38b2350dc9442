// Stand-in for a vendored player's track selection parameters (not served under this name).
package trackselection;

public class TrackSelectorParameters {
}

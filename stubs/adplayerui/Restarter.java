// Stand-in for an ad SDK's player restarter (not served).
package adplayerui;

public final class Restarter {
    public boolean running;
    public int resets;

    public void reset() {
        resets++;
    }
}

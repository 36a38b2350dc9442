// Stand-in for an ad SDK's HTML ad bridge (not served).
package adplayer;

public final class Bridge {
    public final Controller controller;

    public Bridge(Controller controller) {
        this.controller = controller;
    }
}

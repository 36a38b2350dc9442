// Stand-in for an ad SDK's controller lock (not served).
package control;

public class Controller {
    public boolean locked;

    public void setLocked(boolean locked) {
        this.locked = locked;
    }
}

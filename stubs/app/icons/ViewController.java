// Stand-in for an ad SDK's ad view controller (not served): its event tracker, update and release; no ad view, no tracking.
package app.icons;

import ads.render.EventName;

public class ViewController implements Controller {
    public final Events events = new Events();
    public boolean released;

    public void update() {
    }

    public void release() {
        released = true;
    }

    public static final class Events {
        public void track(EventName name) {
        }
    }
}

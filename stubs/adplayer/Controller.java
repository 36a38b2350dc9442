// Stand-in for an ad SDK's HTML ad controller (not served): loads nothing.
package adplayer;

import android.view.View;

import java.util.concurrent.atomic.AtomicBoolean;

public final class Controller {
    public final AtomicBoolean loaded = new AtomicBoolean();
    public final Presenter presenter = new Presenter();
    public String pendingUrl;
    public View hostView;
    public int orientation;
    public Object listener;
    public String initScript;

    public void load(String url) {
        pendingUrl = url;
    }
}

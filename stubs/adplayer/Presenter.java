// Stand-in for an ad SDK's HTML presenter (not served): shows no ad.
package adplayer;

import android.view.View;

public final class Presenter {
    public static final class Settings {
        public String html;
    }

    public final Settings settings = new Settings();
    public View hostView;
    public int orientation;
    public String html;
    public Object listener;

    public void attach(View hostView) {
        this.hostView = hostView;
    }

    public void setOrientation(int orientation) {
        this.orientation = orientation;
    }

    public void setHtml(String html) {
        this.html = html;
    }

    public void bindTo(Object listener) {
        this.listener = listener;
    }

    public void evaluate(String script) {
    }
}

// Stand-in for a video player SDK engine: its source, listener and released flag; with no player, nothing is played (not served).
package playerapi;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class PlayerEngine {
    public Uri source;
    public app.adapter2.TypedAdapter listener;
    public final AtomicBoolean released = new AtomicBoolean();
    public final View view;

    protected PlayerEngine(Context context) {
        this.view = new View(context);
    }

    public View renderView() {
        return view;
    }

    public void setSource(Uri uri) {
        source = uri;
    }

    public void prepare() {
    }
}

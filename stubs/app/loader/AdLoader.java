// Stand-in for an ad SDK's ad loader (not served): its listener, load mode and progress flags; with no ads, nothing loads.
package app.loader;

import ads.render.LoadType;
import app.listeners.LoadListener;
import java.util.concurrent.atomic.AtomicBoolean;

public class AdLoader {
    public LoadListener listener;
    public LoadType loadMode = LoadType.FullLoad;
    public final AtomicBoolean displayed = new AtomicBoolean(false);
    public final AtomicBoolean finished = new AtomicBoolean(false);
}

/*
 * Forwards system memory and configuration callbacks for a ResultHolder that is held only weakly,
 * and tracks network connectivity. The constructor picks a monitor. When a ConnectivityManager
 * exists and ACCESS_NETWORK_STATE is granted, it registers a callback for internet-capable
 * networks; when either is missing or setup throws, it falls back to a PageState. Memory trims
 * reach the holder's memory cache. Once the holder has been collected, the next callback disposes,
 * which unregisters from the context and shuts the monitor down.
 */
package appcore;

import android.content.ComponentCallbacks2;
import android.content.Context;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;

import androidx.core.content.ContextCompat;

import bitmap.MemoryCacheHolder;

import app.cache2.ShutdownableCache;

import engine.EntryStore;

import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicBoolean;

import loader.ResultHolder;

import app.deserialize.NetworkStateMonitor;

import state.PageState;

public final class NetworkMemoryCallbacks implements ComponentCallbacks2 {
    public final Context appContext;
    public final ShutdownableCache networkMonitor;
    public final AtomicBoolean disposed;
    public final WeakReference requestRef;
    /**
     * Seeded from the monitor's state at construction; volatile so a write from another thread is
     * visible to readers.
     */
    public volatile boolean connected;

    public NetworkMemoryCallbacks(ResultHolder request, Context context) {
        this.appContext = context;
        this.requestRef = new WeakReference(request);
        Context ctx = this.appContext;
        ShutdownableCache monitor;
        Object networkManager = ContextCompat.getSystemService(ctx, ConnectivityManager.class);

        // A result of 0 means PERMISSION_GRANTED; registering a network callback without this
        // permission throws a SecurityException, so PageState is used instead.
        if (networkManager != null && ContextCompat.checkSelfPermission(ctx, "android.permission.ACCESS_NETWORK_STATE") == 0) {
            try {
                NetworkStateMonitor monitorTyped = new NetworkStateMonitor();
                NetworkRequest adRequest;

                adRequest = (new NetworkRequest.Builder()).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET).build();
                monitorTyped.source = (ConnectivityManager) networkManager;
                monitor = monitorTyped;
                monitorTyped.target = this;
                ConnectivityManager manager = (ConnectivityManager) networkManager;
                com.appodeal.ads.network.state.b_2 callback = new com.appodeal.ads.network.state.b_2(monitor, 2);
                monitorTyped.pending = callback;

                // source, target and pending are all set before registration, so the monitor is
                // fully wired when the first network callback can arrive.
                manager.registerNetworkCallback(adRequest, callback);
            } catch (Exception exception) {
                monitor = new PageState();
            }
        } else {
            monitor = new PageState();
        }

        this.networkMonitor = monitor;
        this.connected = this.networkMonitor.isConnected();
        disposed = new AtomicBoolean(false);
    }

    public final void dispose() {
        // getAndSet lets only the first caller unregister and shut down, even across threads or
        // repeated calls.
        if (!disposed.getAndSet(true)) {
            this.appContext.unregisterComponentCallbacks(this);
            this.networkMonitor.shutdown();
        }
    }

    public final void onConfigurationChanged(Configuration newConfig) {
        ResultHolder ref = (ResultHolder) this.requestRef.get();
        if (ref == null) {
            dispose();
        }
    }

    public final void onLowMemory() {
        // 80 is TRIM_MEMORY_COMPLETE, the strongest trim level.
        this.onTrimMemory(80);
    }

    public final void onTrimMemory(int level) {
        ResultHolder view = (ResultHolder) this.requestRef.get();
        if (view != null) {
            MemoryCacheHolder image = (MemoryCacheHolder) view.memoryCacheLazy.getValue();
            if (image != null) {
                image.primary.trimMemory(level);
                EntryStore thumb = image.secondary;
                synchronized (thumb) {
                    // The secondary store is cleared for levels 10 and up except 20 (UI hidden):
                    // levels 5 and 20 keep it, while 15 and 80 clear it.
                    if ((level >= 10) && (level != 20)) thumb.clear();
                }
            }
        }

        // A collected holder means no cache remains to trim, so the callbacks are removed.
        if (view == null) {
            this.dispose();
        }
    }
}

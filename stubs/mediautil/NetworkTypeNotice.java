// Stand-in for the media player's network type notice (not public): the listener it holds weakly and the observer that reports the type.
package mediautil;

import com.google.android.exoplayer2.util.NetworkTypeObserver;
import java.lang.ref.WeakReference;

public class NetworkTypeNotice {
    public WeakReference<Object> listenerRef = new WeakReference<>(null);
    public final Monitor monitor;

    public NetworkTypeNotice(NetworkTypeObserver observer) {
        this.monitor = new Monitor(observer);
    }

    public static class Monitor {
        public final NetworkTypeObserver observer;

        public Monitor(NetworkTypeObserver observer) {
            this.observer = observer;
        }

        public int currentNetworkType() {
            return observer.getNetworkType();
        }
    }
}

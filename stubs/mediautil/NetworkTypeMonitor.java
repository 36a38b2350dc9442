// Stand-in for the media player's network type monitor: the last type reported (not served).
package mediautil;

public class NetworkTypeMonitor {
    public int networkType;

    public synchronized void updateNetworkType(int networkType) {
        this.networkType = networkType;
    }

    public synchronized int currentNetworkType() {
        return networkType;
    }
}

package player;

import java.util.concurrent.ThreadFactory;

/**
 * Kind 9: the message logged when the network-state permission is missing. Kind 10: the factory
 * of the background task thread.
 */
public final class PropertiesHolder implements ThreadFactory {
    public final int kind;

    public PropertiesHolder(int kind) {
        this.kind = kind;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        return new Thread(runnable, "BackgroundTaskThread");
    }

    @Override
    public String toString() {
        return "android.permission.ACCESS_NETWORK_STATE is not granted";
    }
}

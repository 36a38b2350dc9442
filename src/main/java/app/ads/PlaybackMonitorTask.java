package app.ads;

import app.common.ErrorLogger;

/** Kind 1 finishes the monitor's measurement session. */
public final class PlaybackMonitorTask implements Runnable {
    public final AdPlaybackMonitor monitor;
    public final int kind;

    public PlaybackMonitorTask(AdPlaybackMonitor monitor, int kind) {
        this.monitor = monitor;
        this.kind = kind;
    }

    @Override
    public final void run() {
        try {
            monitor.mediaEvents = null;
            monitor.adEvents = null;
            if (monitor.adSession != null) {
                monitor.adSession.finish();
            }
            AdSessionTracker.logEvent("destroy");
        } catch (Throwable e) {
            ErrorLogger.log(e);
        }
    }
}

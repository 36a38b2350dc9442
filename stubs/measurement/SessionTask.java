// Stand-in for the BidMachine SDK's measurement task (not served): kind 2 reports the impression.
package measurement;

public final class SessionTask implements Runnable {
    public final BaseMeasurementSession session;
    public final int kind;

    public SessionTask(BaseMeasurementSession session, int kind) {
        this.session = session;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (session.adEvents != null) {
            session.adEvents.impressionOccurred();
            BaseMeasurementSession.logEvent("onAdShown");
        }
    }
}

package billing;

import app.ads.MeasurementConfig;

import java.util.ArrayList;

/**
 * Holds an action code together with its payload and item list.
 */
public final class ActionEntry {
    public final ActionCode action;
    public final MeasurementConfig payload;
    public final ArrayList items;

    public ActionEntry(ActionCode action, MeasurementConfig payload, ArrayList items) {
        this.action = action;
        this.payload = payload;
        this.items = items;
    }
}

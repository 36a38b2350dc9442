/*
 * Groups an action code, its payload and a raw item list into one record, storing the passed
 * references exactly as given.
 */
package billing;

import app.ads.ActionPayload;

import java.util.ArrayList;

public final class ActionEntry {
    public final ActionCode action;
    public final ActionPayload payload;
    public final ArrayList items;

    public ActionEntry(ActionCode action, ActionPayload payload, ArrayList items) {
        this.action = action;
        this.payload = payload;
        this.items = items;
    }
}

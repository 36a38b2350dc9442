// Stand-in for Google datatransport Event (not served): only what CallbackAdapter calls; no SDK, so it does nothing.
package com.google.android.datatransport;

public final class Event {
    public static Event ofData(Object payload) {
        return new Event();
    }
}

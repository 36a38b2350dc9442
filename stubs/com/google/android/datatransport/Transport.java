// Stand-in for Google datatransport Transport (not served): only what CallbackAdapter calls; no SDK, so it does nothing.
package com.google.android.datatransport;

public interface Transport {
    void send(Event event);
}

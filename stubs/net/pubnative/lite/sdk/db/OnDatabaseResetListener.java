// Stand-in for Verve (HyBid) OnDatabaseResetListener (not served): only what CallbackAdapter calls; no SDK, so it does nothing.
package net.pubnative.lite.sdk.db;

public interface OnDatabaseResetListener {
    void onDatabaseReset();
}

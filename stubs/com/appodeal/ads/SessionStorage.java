// Stand-in for the Appodeal SDK's SessionStorage (not served): built on a coroutine scope; nothing here reads it.
package com.appodeal.ads;

import kotlinx.coroutines.CoroutineScope;

public final class SessionStorage {
    public final CoroutineScope scope;

    public SessionStorage(CoroutineScope scope) {
        this.scope = scope;
    }
}

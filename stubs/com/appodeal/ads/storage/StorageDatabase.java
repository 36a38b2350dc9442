// Stand-in for the Appodeal SDK's StorageDatabase (not served): its coroutine scope; no storage, so no preferences.
package com.appodeal.ads.storage;

import android.content.SharedPreferences;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

public final class StorageDatabase {
    public final Lazy scope = LazyKt.lazy(() -> CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()));

    public SharedPreferences getPreferences(StorageKey key) {
        return null;
    }
}

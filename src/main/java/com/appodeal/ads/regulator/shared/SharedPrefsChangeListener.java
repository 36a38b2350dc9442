/*
 * Reacts to SharedPreferences changes by launching a coroutine in a scope on the IO dispatcher.
 * The coroutine runs a SuspendTaskBlock with the changed key, the preferences and the shared
 * RegulatorSharedState, so the listener returns at once and the work runs off the calling thread.
 */
package com.appodeal.ads.regulator.shared;

import android.content.SharedPreferences;

import coroutines.AppDispatchers;
import coroutines.CoroutineLauncher;

import scheduling.DefaultDispatcher;
import scheduling.IoDispatcher;

import app.async.tasks.SuspendTaskBlock;

public final class SharedPrefsChangeListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final RegulatorSharedState store;

    public SharedPrefsChangeListener(RegulatorSharedState store) {
        this.store = store;
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences preferences, String key) {
        // reading the default dispatcher makes sure the dispatchers holder is initialised
        DefaultDispatcher defaultDispatcher = AppDispatchers.defaultDispatcher;
        // A new coroutine is launched for each change, so several rapid changes can be handled
        // concurrently with no guaranteed order.
        CoroutineLauncher.launch(
                CoroutineLauncher.scopeOf(IoDispatcher.INSTANCE),
                null,
                null,
                new SuspendTaskBlock(
                        key,
                        store,
                        preferences,
                        null,
                        3
                ),
                3
        );
    }
}

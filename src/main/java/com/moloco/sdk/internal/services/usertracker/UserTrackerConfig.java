/*
 * Wraps a single PreferenceStorage, set at construction and exposed as the final field
 * serviceProvider.
 */
package com.moloco.sdk.internal.services.usertracker;

import com.moloco.sdk.internal.services.PreferenceStorage;

public final class UserTrackerConfig {
    public final PreferenceStorage serviceProvider;

    public UserTrackerConfig(PreferenceStorage serviceProvider) {
        this.serviceProvider = serviceProvider;
    }
}

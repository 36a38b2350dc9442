/*
 * Returns a UUID string that persists in storage, creating and saving a random one when none is
 * stored yet. The mutex makes concurrent first calls on one instance save only a single value.
 */
package com.moloco.sdk.internal.services.usertracker

import io.sentry.hints.j
import java.util.UUID
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

internal class UserIdProvider(private val sentryHints: j, private val storage: UserTrackerConfig) {
    private val mutex: Mutex = Mutex()

    suspend fun getOrCreateUuid(): String =
        mutex.withLock {
            // The stored string wins whenever it is present; only a missing key leads to
            // generating and saving a new value.
            storage.serviceProvider.getString(CUUIDKey) ?: run {
                UUID.randomUUID().toString().also { storage.serviceProvider.putString(CUUIDKey, it) }
            }
        }

    companion object {
        private const val CUUIDKey = "com.moloco.sdk.mref"
    }
}

/*
 * Holds message lambdas, passed to the logger, that say why a cache cleanup ran or was skipped.
 */
package app.cache

internal val CACHE_STARTED = {
    "Cleanup is triggered by cache started event"
}

internal val NEW_SESSION = {
    "Cleanup is triggered by new session event"
}

internal val LOW_DISK_SPACE = {
    "Cleanup is triggered by low disk space event"
}

internal val EMPTY_POLICY_LIST = {
    "Cleanup is skipped due to empty eviction policy list"
}

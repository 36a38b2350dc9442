/*
 * Message lambdas that turn a removed-file count into cleanup log text.
 */
package app.cache

internal val CLEANUP_COMPLETED = { totalRemoved: Int ->
    "Cleanup unused files completed, removed count: $totalRemoved"
}

internal val CLEANUP_ENDED = { totalRemoved: Int ->
    "Cleanup is finished, total removed count: $totalRemoved"
}

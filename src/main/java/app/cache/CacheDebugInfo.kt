/*
 * Builds a text dump that lists which holders currently hold each cached file path, reading the
 * map under its lock.
 */
package app.cache

internal fun holderStatMessage(manager: MediaFileCacheManager): String = buildString {
    append("Holder stat:")
    synchronized(manager.holdersLock) {
        if (manager.holders.isEmpty()) {
            append("\n No active holds")
        } else {
            manager.holders.forEach { (file, holders) ->
                append("\nFile: $file\nHolders: [${holders.joinToString(", ")}]")
            }
        }
    }
}

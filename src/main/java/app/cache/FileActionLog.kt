package app.cache

import java.io.File

/**
 * Only the file name is logged, not its full path.
 */
internal fun trackUsageMessage(file: File): String = FILE_TRACK_ACTION_MESSAGE.format(file.name)

internal fun removeFromCacheMessage(file: File): String = FILE_REMOVE_ACTION_MESSAGE.format(file.name)

private const val FILE_TRACK_ACTION_MESSAGE = "Track usage for %s"
private const val FILE_REMOVE_ACTION_MESSAGE = "Remove from cache: %s"

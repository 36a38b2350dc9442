/*
 * Builds log text that lists candidate items one per line, or counts installed scripts.
 */
package app.cache

internal fun startPickingBestFileMessage(items: List<*>): String =
    "Start picking best file from:\n" + items.joinToString("\n")

internal fun installedScriptsMessage(items: List<*>): String =
    "installed " + items.size + " document-start scripts"

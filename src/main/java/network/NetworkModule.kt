/*
 * put creates the folders it needs and replaces any earlier value for that key, get answers null
 * for a key never written, and remove deletes the download's folder with every key in it.
 */
package network

import android.content.Context
import java.io.File
import ru.zendetec.pinterest.downloader.R

/**
 * Per-download store: one file per key under filesDir/<download_worker_folder_name>/<downloadId>/.
 */
class NetworkModule(@JvmField val context: Context) {
    private fun dir(id: String) = File(File(context.filesDir, context.getString(R.string.download_worker_folder_name)), id)

    fun put(id: String, key: String, value: String) {
        val file = File(dir(id), key)
        // A key holding a slash makes a subfolder: key "a/b" writes file b under <downloadId>/a,
        // and mkdirs also creates that folder.
        file.parentFile!!.mkdirs()
        file.writeText(value)
    }

    /**
     * The exists check keeps readText from throwing for an absent key.
     */
    fun get(id: String, key: String): String? = File(dir(id), key).takeIf { it.exists() }?.readText()

    fun remove(id: String) {
        dir(id).deleteRecursively()
    }
}

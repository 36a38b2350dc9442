/*
 * Each change rebuilds the entries list under one Mutex and publishes the new list, so concurrent
 * read-modify-writes cannot lose each other's updates.
 */
package app.pagefetch

import app.status.PageEntry
import app.status.PageRequest
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/** The downloads now running, one entry per work name, for the progress shown on screen and the cancel screen. */
object Analytics : PageFetchDelegate {
    @JvmField
    val instance: Analytics = this

    private val mutex = Mutex()

    val entries = MutableStateFlow<List<PageEntry>>(emptyList())

    /**
     * Dropping an entry with the same name before appending keeps names unique and moves a
     * re-inserted entry to the end.
     */
    suspend fun insert(entry: PageEntry) = mutex.withLock {
        entries.value = entries.value.filter { it.name != entry.name } + entry
    }

    suspend fun delete(name: String) = mutex.withLock {
        entries.value = entries.value.filter { it.name != name }
    }

    suspend fun updateProgress(name: String, position: Int, request: PageRequest) = mutex.withLock {
        entries.value = entries.value.map { if (it.name == name) it.copy(done = position, request = request) else it }
    }

    /**
     * offset and limit go unused, and a name not in the list changes nothing.
     */
    suspend fun loadPage(name: String, position: Int, offset: Int, limit: Int, request: PageRequest) =
        updateProgress(name, position, request)
}

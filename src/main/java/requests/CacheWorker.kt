/*
 * A thread with a quit flag; @Volatile makes a write from another thread visible to it.
 */
package requests

class CacheWorker : Thread() {
    @Volatile
    @JvmField
    var quit = false
}

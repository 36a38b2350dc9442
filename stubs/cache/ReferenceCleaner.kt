// Stand-in for Glide's active-resources reference cleaner under its renamed name: drains the reference queue.
package cache

import app.bridge2.MediaTaskHolder
import java.lang.ref.ReferenceQueue

class ReferenceCleaner(val holder: MediaTaskHolder, val kind: Int) : Runnable {
    override fun run() {
        @Suppress("UNCHECKED_CAST")
        val queue = holder.onChunk as ReferenceQueue<Any?>
        while (true) {
            try {
                holder.removeWeakReference(queue.remove() as ResourceReference)
            } catch (e: InterruptedException) {
                Thread.currentThread().interrupt()
                return
            }
        }
    }
}

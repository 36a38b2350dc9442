// Stand-in for the image loader's memory cache: a strong cache and a weak one (not served).
package app.bitmap

class CombinedCache(val strongCache: Strong, val weakCache: Weak) {
    class Strong {
        val values = HashMap<coil.memory.MemoryCache.Key, BitmapValue>()

        fun lookup(key: coil.memory.MemoryCache.Key): BitmapValue? = values[key]
    }

    class Weak {
        val entries = HashMap<coil.memory.MemoryCache.Key, ArrayList<WeakEntry>>()
        var operationCount = 0

        fun cleanUp() {
            operationCount = 0
            entries.values.forEach { list -> list.removeAll { it.bitmapRef.get() == null } }
            entries.values.removeAll { it.isEmpty() }
        }
    }
}

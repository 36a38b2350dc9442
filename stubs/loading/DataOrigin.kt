// Stand-in for the image loader's data source (not served).
package loading

enum class DataOrigin { MEMORY_CACHE, MEMORY, DISK, NETWORK }

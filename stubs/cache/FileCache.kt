// Stand-in for an ad SDK's file cache index: its records by file name; metadata sits beside each file as JSON (not served).
package cache

class FileCache {
    @JvmField val lock = Any()
    @JvmField val entries = HashMap<String, CachedFile>()

    fun save(file: CachedFile) {
        synchronized(lock) { entries[file.file.name] = file }
    }

    companion object {
        @JvmStatic
        fun metadataFile(file: java.io.File) = java.io.File(file.parentFile, file.name + ".meta")

        @JvmStatic
        fun fromJson(json: org.json.JSONObject): CachedFile = CachedFile(
            java.io.File(json.getString("file")), json.optString("url"), json.optLong("size"), json.optLong("downloaded"),
            kotlin.time.Duration.ZERO, kotlin.time.Duration.ZERO, java.util.Date(json.optLong("created")), java.util.Date(json.optLong("accessed")),
        )

        @JvmStatic
        fun toJson(holder: FileCache, file: CachedFile): org.json.JSONObject = org.json.JSONObject()
            .put("file", file.file.path).put("url", file.url).put("size", file.size).put("downloaded", file.downloaded)
            .put("created", file.created.time).put("accessed", file.accessed.time)
    }
}

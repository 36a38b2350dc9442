// Stand-in for OkHttp's closeQuietly helper under its renamed name.
package closing

import java.io.Closeable

object Closeables {
    @JvmStatic
    fun closeQuietly(closeable: Closeable?) {
        try {
            closeable?.close()
        } catch (e: RuntimeException) {
            throw e
        } catch (_: Exception) {
        }
    }
}

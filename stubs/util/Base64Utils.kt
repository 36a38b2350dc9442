// Stand-in for an ad SDK's Base64 helper: null for text that is not Base64 (not served).
package util

object Base64Utils {
    fun decode(flags: Int, data: String?): ByteArray? = data?.let { runCatching { android.util.Base64.decode(it, flags) }.getOrNull() }
}

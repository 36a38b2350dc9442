// Stand-in for the media player's log under the name the decompiled code uses: the served ExoPlayer Log (not served).
package playerlog

object PlayerLog {
    @JvmStatic
    fun error(tag: String, message: String, error: Throwable?) {
        com.google.android.exoplayer2.util.Log.e(tag, message, error)
    }
}

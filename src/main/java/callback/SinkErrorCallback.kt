/*
 * On an IOException, detaches the editor, cast to TrackBridge, while holding the cache object's
 * monitor.
 */
package callback

import app.track.TrackBridge
import java.io.IOException

class SinkErrorCallback(val kind: Int, val cache: Any, val editor: Any) : (IOException) -> Unit {
    override fun invoke(e: IOException) {
        synchronized(cache) {
            (editor as TrackBridge).detach()
        }
    }
}

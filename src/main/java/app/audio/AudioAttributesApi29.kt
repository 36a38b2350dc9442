/*
 * Sets an attributes builder's capture policy so that audio may be captured by all.
 */
package app.audio

import android.media.AudioAttributes

object AudioAttributesApi29 {
    @JvmStatic
    fun configure(builder: AudioAttributes.Builder) {
        builder.setAllowedCapturePolicy(AudioAttributes.ALLOW_CAPTURE_BY_ALL)
    }
}

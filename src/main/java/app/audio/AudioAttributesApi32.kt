/*
 * Sets an attributes builder's spatialization behavior to automatic through one static method.
 */
package app.audio

import android.media.AudioAttributes

object AudioAttributesApi32 {
    @JvmStatic
    fun configure(builder: AudioAttributes.Builder) {
        builder.setSpatializationBehavior(AudioAttributes.SPATIALIZATION_BEHAVIOR_AUTO)
    }
}

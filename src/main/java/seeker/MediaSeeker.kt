/*
 * Contract for reading positions from ExoPlayer extractor input, providing a seek map and starting
 * a seek toward a granule.
 */
package seeker

import com.google.android.exoplayer2.extractor.ExtractorInput
import com.google.android.exoplayer2.extractor.SeekMap

interface MediaSeeker {
    fun read(input: ExtractorInput): Long

    fun createSeekMap(): SeekMap?

    fun startSeek(targetGranule: Long)
}

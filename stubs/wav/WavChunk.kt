// Stand-in for ExoPlayer's WAV chunk header (private inside its WavHeaderReader): a chunk's id and size, peeked from the input.
package wav

import com.google.android.exoplayer2.extractor.ExtractorInput
import com.google.android.exoplayer2.util.ParsableByteArray

class WavChunk(val id: Int, val size: Long) {
    companion object {
        @JvmStatic
        fun peek(input: ExtractorInput, scratch: ParsableByteArray): WavChunk {
            input.peekFully(scratch.data, 0, 8)
            scratch.setPosition(0)
            return WavChunk(scratch.readInt(), scratch.readLittleEndianUnsignedInt())
        }
    }
}

/*
 * Remuxes media without decoding it. findTrackIndex picks the first extractor track whose MIME
 * type starts with a prefix. copyTrack then streams that track's samples, with timestamps and
 * key-frame flags, into one muxer track. The copy ends with an empty end-of-stream sample. The
 * muxer must already have dstTrack added and be started, because writeSampleData requires both.
 */
package app.video.hls;

import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMuxer;
import android.os.Build;

import java.nio.ByteBuffer;

import app.dispatch2.ThrowingHelper;

/**
 * Copies encoded samples of an extractor track straight into a
 * {@link MediaMuxer} track, without re-encoding.
 */
public final class MediaRemuxer {
	public static int findTrackIndex(MediaExtractor extractor, String mimePrefix) {
		int count = extractor.getTrackCount();
		for (int i = 0; i < count; i++) {
			MediaFormat format = extractor.getTrackFormat(i);
			String mime = format.getString(MediaFormat.KEY_MIME);
			// The first matching track wins. For example, the prefix "video/" matches "video/avc".
			if (mime != null && mime.startsWith(mimePrefix)) return i;
		}
		ThrowingHelper.throwIllegalArgumentMessage("No track with mime prefix " + mimePrefix + " found");
		// Reached only if the helper returns normally.
		return 0;
	}

	public static void copyTrack(
			MediaExtractor extractor,
			MediaFormat format,
			int srcTrack,
			MediaMuxer muxer,
			int dstTrack
	) {
		// Selecting the track makes reads return only its samples. It is unselected at the end, so
		// a later copy of another track does not read this one as well.
		extractor.selectTrack(srcTrack);
		// KEY_MAX_INPUT_SIZE isn't guaranteed to be set by every extractor —
		// fall back to a 1 MiB buffer.
		int maxInputSize = format.containsKey(MediaFormat.KEY_MAX_INPUT_SIZE)
				? format.getInteger(MediaFormat.KEY_MAX_INPUT_SIZE)
				: 1024 * 1024;
		ByteBuffer buffer = ByteBuffer.allocate(maxInputSize);
		MediaCodec.BufferInfo bufferInfo = new MediaCodec.BufferInfo();

		while (true) {
			int sampleSize = extractor.readSampleData(buffer, 0);
			// A negative size means no sample is left. An empty end-of-stream entry then closes
			// the muxer track.
			if (sampleSize < 0) {
				bufferInfo.set(0, 0, 0, MediaCodec.BUFFER_FLAG_END_OF_STREAM);
				muxer.writeSampleData(dstTrack, buffer, bufferInfo);
				break;
			}

			// Translate the extractor's sample flags into the codec buffer flags the muxer expects.
			int flags = 0;
			int extractorFlags = extractor.getSampleFlags();
			if ((extractorFlags & MediaExtractor.SAMPLE_FLAG_SYNC) != 0) flags |= MediaCodec.BUFFER_FLAG_KEY_FRAME;
			// The partial-frame flags exist only from API 26, hence the version check.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
					&& (extractorFlags & MediaExtractor.SAMPLE_FLAG_PARTIAL_FRAME) != 0) {
				flags |= MediaCodec.BUFFER_FLAG_PARTIAL_FRAME;
			}

			bufferInfo.set(0, sampleSize, extractor.getSampleTime(), flags);
			muxer.writeSampleData(dstTrack, buffer, bufferInfo);

			// advance returns false after the last sample, so the loop ends here without another
			// read, again closing the track.
			if (!extractor.advance()) {
				bufferInfo.set(0, 0, 0, MediaCodec.BUFFER_FLAG_END_OF_STREAM);
				muxer.writeSampleData(dstTrack, buffer, bufferInfo);
				break;
			}
		}
		extractor.unselectTrack(srcTrack);
	}
}

/*
 * Holds small static helpers that read one field, cast an Object to a platform type, or forward
 * one setter on a builder, plus one class whose int field chooses which behavior its interface
 * methods run. Each instance implements four single-method interfaces at once. The case number
 * passed to the constructor is stored in a and read on each call of evaluate and getConstructor,
 * while createProgressiveMediaExtractor and decode ignore it. Because a is final, one instance
 * keeps one behavior for its whole life.
 */
package androidx.media3.exoplayer.audio;

import android.adservices.adselection.AdSelectionManager;
import android.adservices.adselection.AdSelectionOutcome;
import android.adservices.customaudience.CustomAudience;
import android.adservices.customaudience.FetchAndJoinCustomAudienceRequest;
import android.adservices.measurement.DeletionRequest;
import android.graphics.Bitmap;
import android.media.AudioProfile;
import android.media.DrmInitData;
import android.media.MediaFormat;
import android.media.MediaParser;

import androidx.media3.common.Format;
import androidx.media3.exoplayer.analytics.PlayerId;
import androidx.media3.exoplayer.image.BitmapFactoryImageDecoder;
import androidx.media3.exoplayer.source.chunk.ChunkExtractor;
import androidx.media3.exoplayer.source.chunk.MediaParserChunkExtractor;
import androidx.media3.extractor.DefaultExtractorsFactory;
import androidx.media3.extractor.TrackOutput;
import androidx.media3.extractor.metadata.id3.Id3Decoder;
import androidx.media3.extractor.mp3.Mp3Extractor;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.time.Instant;
import java.util.List;
import java.util.UUID;

public final class a_2 implements BitmapFactoryImageDecoder.BitmapDecoder, ChunkExtractor.Factory, DefaultExtractorsFactory.ExtensionLoader.ConstructorSupplier, Id3Decoder.FramePredicate {
    /**
     * Set once at construction; only evaluate and getConstructor branch on it.
     */
    public final int a;

    public a_2(int caseId) {
        this.a = caseId;
    }

    public static long a(MediaParser.SeekPoint seekPoint) {
        return seekPoint.timeMicros;
    }

    /**
     * These are plain unchecked casts (here and in c, g and j): an object of the wrong runtime
     * type fails with ClassCastException at the call, and null comes back as null.
     */
    public static AdSelectionManager b(Object manager) {
        return (AdSelectionManager) manager;
    }

    public static AdSelectionOutcome c(Object outcome) {
        return (AdSelectionOutcome) outcome;
    }

    public static CustomAudience.Builder d(CustomAudience.Builder builder, Instant activationTime) {
        return builder.setActivationTime(activationTime);
    }

    public static FetchAndJoinCustomAudienceRequest.Builder e(FetchAndJoinCustomAudienceRequest.Builder builder, Instant activationTime) {
        return builder.setActivationTime(activationTime);
    }

    public static DeletionRequest.Builder f(DeletionRequest.Builder builder, Instant start) {
        return builder.setStart(start);
    }

    public static AudioProfile g(Object profile) {
        return (AudioProfile) profile;
    }

    public static DrmInitData h(MediaParser.TrackData trackData) {
        return trackData.drmInitData;
    }

    public static MediaFormat i(MediaParser.TrackData trackData) {
        return trackData.mediaFormat;
    }

    public static MediaParser.InputReader j(Object reader) {
        return (MediaParser.InputReader) reader;
    }

    public static UUID k(DrmInitData.SchemeInitData schemeData) {
        return schemeData.uuid;
    }

    // Throws an IOException built from the given parts without declaring it.
    public static void l(String prefix, Object first, Object second) {
        // StringBuilder.append turns a null first or second into the text null; for example prefix
        // "x", first 3 and second "y" give the message "x3y".
        String message = new StringBuilder(prefix).append(first).append(second).toString();
        // sneakyThrow never returns normally, so this throw is never reached; writing it lets the
        // compiler see that the method ends here, and the caller receives the IOException even
        // though l declares nothing.
        throw sneakyThrow(new IOException(message));
    }

    public static CustomAudience.Builder m(CustomAudience.Builder builder, Instant expirationTime) {
        return builder.setExpirationTime(expirationTime);
    }

    public static FetchAndJoinCustomAudienceRequest.Builder n(FetchAndJoinCustomAudienceRequest.Builder builder, Instant expirationTime) {
        return builder.setExpirationTime(expirationTime);
    }

    @Override // androidx.media3.exoplayer.source.chunk.ChunkExtractor.Factory
    public final ChunkExtractor createProgressiveMediaExtractor(int trackType, Format format, boolean enableEventTrack, List captionFormats, TrackOutput trackOutput, PlayerId playerId) {
        // Ignores a and hands every argument unchanged to the static MediaParserChunkExtractor.a.
        return MediaParserChunkExtractor.a(trackType, format, enableEventTrack, captionFormats, trackOutput, playerId);
    }

    @Override // androidx.media3.exoplayer.image.BitmapFactoryImageDecoder.BitmapDecoder
    public final Bitmap decode(byte[] data, int length) {
        // Also independent of a; data and length pass straight through.
        return BitmapFactoryImageDecoder.Factory.a(data, length);
    }

    @Override // androidx.media3.extractor.metadata.id3.Id3Decoder.FramePredicate
    public final boolean evaluate(int majorVersion, int id0, int id1, int id2, int id3) {
        // Only a equal to 10 uses Id3Decoder.a; every other value, 8 included, falls to
        // Mp3Extractor.b.
        switch (this.a) {
            case 10:
                return Id3Decoder.a(majorVersion, id0, id1, id2, id3);
            default:
                return Mp3Extractor.b(majorVersion, id0, id1, id2, id3);
        }
    }

    @Override // androidx.media3.extractor.DefaultExtractorsFactory.ExtensionLoader.ConstructorSupplier
    public final Constructor getConstructor() {
        // Only a equal to 8 returns DefaultExtractorsFactory.b; any other value, 10 included,
        // returns c.
        switch (this.a) {
            case 8:
                return DefaultExtractorsFactory.b();
            default:
                return DefaultExtractorsFactory.c();
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call, and the erased cast checks nothing at
        // runtime, so the original checked Throwable propagates unchanged.
        throw (T) thrown;
    }
}

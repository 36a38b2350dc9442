/*
 * One object serves many unrelated callback interfaces, alongside static helpers for Okio paths,
 * length-prefixed protocol lists and class loading that logs failures to a Sentry logger. The
 * subtitle methods isTextSubtitleMime, getTrackType and createParser each dispatch on the format's
 * sampleMimeType over the same nine MIME types, so a type added to one must be added to the
 * others. load and getInstance each perform one-time setup of shared static state, TimeSync's
 * offset and ConfigStore's instance, guarded by locks. Several interface methods do nothing,
 * return their input or throw UnsupportedOperationException.
 */
package app.subtitle;

import app.bridge2.MediaTaskHolder;

import view.blur.BlurAlgorithm;

import app.dispatch2.ThrowingHelper;

import config.ConfigStore;

import ads.mraid.MraidCommandValidator;
import ads.mraid.MraidCommands;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaExtractor;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.SystemClock;

import androidx.fragment.app.FragmentActivity;

import com.explorestack.protobuf.b5_2;

import config.ClientConfig;
import config.RequestHandler;

import dvb.DvbParser;

import media.TrackSink;
import media.SeekIndex;
import media.TrackWriter;
import extractor.VttBoxParser;

import host.ActivityAware;

import io.sentry.ILogger;
import io.sentry.SentryLevel;
import io.sentry.SentryOptions;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import links.UrlTransformer;

import com.google.android.exoplayer2.upstream.Loader;

import media.BillingResultUtils;
import media.MediaSourceBinder;

import okhttp3.Protocol;

import okio.Buffer;
import okio.ByteString;
import okio.Path;

import ru.zendetec.pinterest.downloader.main.App;

import ssa.SsaParser;

import text.TextJoiner;

import subrip.SubripParser;

import subtitles.SubtitleDecoder;
import text.SubtitleParserFactory;

import timing.TimeSync;

import ttml.TtmlParser;

import tx3g.Tx3gParser;

import upstream.SourceInputStream;

import com.google.android.exoplayer2.util.Util;

import vtt.VttTextParser;

public final class SubtitleMediaHelper implements b5_2, ClientConfig, SubtitleParserFactory, MediaSourceBinder, TrackSink, Loader.Loadable, ActivityAware, RequestHandler, BlurAlgorithm, MraidCommandValidator, UrlTransformer {
    // Compiled class entries are skipped.
    public static final boolean isNotClassFile(Path path) {
        Path fieldValue = Path.get("/");
        // Only the name's suffix is checked, case-insensitively, so "Foo.CLASS" is skipped too and
        // a directory named "x.class" is treated the same as a file.
        return !StringsKt.endsWith(path.name(), ".class", true);
    }

    // Names of the given protocols, leaving out HTTP/1.0.
    public static ArrayList toProtocolStrings(List list) {
        // getClass() serves as a null check, throwing NullPointerException on a null list before
        // any work.
        list.getClass();
        Iterable iterable = (Iterable) list;
        ArrayList filtered = new ArrayList();
        for (Object entry : iterable) {
            Object candidate;
            Object element = candidate = entry;
            // Each element is cast to Protocol, so a non-Protocol entry throws ClassCastException;
            // order is kept, e.g. [HTTP_1_0, HTTP_1_1, HTTP_2] gives "http/1.1", "h2" through
            // Protocol.toString.
            if ((Protocol) candidate != Protocol.HTTP_1_0) {
                filtered.add(element);
            }
        }
        // Sized to the filtered count, since the mapping produces exactly one name per kept
        // protocol.
        ArrayList names = new ArrayList(CollectionsKt.collectionSizeOrDefault(filtered, 10));
        for (Protocol protocol : (ArrayList<Protocol>) filtered) {
            names.add(protocol.toString());
        }
        return names;
    }

    // Each protocol name is written with a one-byte length prefix.
    public static byte[] encodeProtocols(List list) {
        list.getClass();
        Buffer buffer = new Buffer();
        for (String s : (ArrayList<String>) toProtocolStrings(list)) {
            // The prefix is the char count, which equals the UTF-8 byte count for ASCII names:
            // "h2" becomes 0x02 'h' '2', and "http/1.1" becomes 0x08 followed by eight bytes.
            buffer.writeByte(s.length());
            buffer.writeUtf8(s);
        }
        // Reading drains the buffer and returns the concatenated entries with no overall length
        // header; an empty list, or one holding only HTTP/1.0, yields an empty array.
        return buffer.readByteArray();
    }

    public static Path fromString(String s, boolean normalize) {
        s.getClass();
        ByteString defaultSource = ByteString.encodeUtf8("/");
        Buffer buffer = new Buffer();
        // The string goes through an Okio Buffer as UTF-8 and is read back before Path.get applies
        // the normalize flag.
        buffer.writeUtf8(s);
        return Path.get(buffer.readUtf8(), normalize);
    }

    public static Path fromFile(File file) {
        String separator = Path.DIRECTORY_SEPARATOR;
        file.getClass();
        String s = file.toString();
        s.getClass();
        // Files are converted without normalization, so ".." segments in the File's path are kept
        // as written.
        return fromString(s, false);
    }

    public static boolean isClassAvailableFromHub(SentryOptions hub, String className) {
        // A null options object only disables logging; the class is still looked up.
        return isClassLoadable(className, hub != null ? hub.getLogger() : null);
    }

    public static boolean isClassLoadable(String className, ILogger logger) {
        if (loadClassSafely(className, logger) != null) {
            return true;
        }
        return false;
    }

    public static Class loadClassSafely(String className, ILogger logger) {
        try {
            // Class.forName also initializes the class, so failures in its static initializer
            // surface here as well as a missing class.
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            if (logger != null) {
                logger.log(SentryLevel.INFO, "Class not available: ".concat(className), null);
            }
        } catch (UnsatisfiedLinkError e) {
            if (logger != null) {
                logger.log(SentryLevel.ERROR, "Failed to load (UnsatisfiedLinkError) ".concat(className), e);
            }
        } catch (Throwable e) {
            if (logger != null) {
                logger.log(SentryLevel.ERROR, "Failed to initialize ".concat(className), e);
            }
        }
        return null;
    }

    @Override
    public boolean hasRequiredParams(String s, HashMap map) {
        // Only the presence of keys is checked, not their values, and commands not listed,
        // including unknown names, pass with true; for example "open" needs "url", and
        // "setResizeProperties" fails if any of its six keys is absent. A null command throws
        // NullPointerException from the switch.
        switch (s) {
            case "createCalendarEvent":
                return map.containsKey("eventJSON");
            case "storePicture":
            case "playVideo":
            case "open":
                return map.containsKey("url");
            case "useCustomClose":
                return map.containsKey("useCustomClose");
            case "setOrientationProperties":
                return map.containsKey("allowOrientationChange") && map.containsKey("forceOrientation");
            case "setResizeProperties":
                return map.containsKey("width") && map.containsKey("height")
                        && map.containsKey("offsetX") && map.containsKey("offsetY")
                        && map.containsKey("customClosePosition") && map.containsKey("allowOffscreen");
            case "openPrivacySheet":
                return map.containsKey("data");
            default:
                return true;
        }
    }

    @Override
    public void reset() {
        Bitmap.Config config = Bitmap.Config.ARGB_8888;
    }

    @Override
    public Object getHeaderFields(HttpURLConnection connection) {
        // The connection's map is returned as is; the getClass() call throws NullPointerException
        // if it is null.
        Map<String, List<String>> headerFields = connection.getHeaderFields();
        headerFields.getClass();
        return headerFields;
    }

    @Override
    public void cancelLoad() {}

    @Override
    public String stripPrefix(String s) {
        return s.substring(8);
    }

    @Override
    public void destroy() {}

    @Override
    public void attachActivity(FragmentActivity activity) {}

    @Override
    public void endTracks() {
        // Track output is not supported by this object: endTracks, seekIndex and track each throw.
        throw new UnsupportedOperationException();
    }

    @Override
    public Object readFirstLine(Uri uri, SourceInputStream stream) throws IOException {
        // Only the first line of the stream is read, and ExoPlayer's Util parses it as an
        // xs:dateTime into milliseconds since the epoch.
        return Util.parseXsDateTime(new BufferedReader(new InputStreamReader(stream)).readLine());
    }

    @Override
    public boolean isTextSubtitleMime(io.bidmachine.media3.common.Format format) {
        String mimeType = format.sampleMimeType;
        // A null sampleMimeType matches nothing and gives false; the accepted set includes the
        // bitmap formats pgs, vobsub and dvbsubs, not only text ones.
        return Objects.equals(mimeType, "text/x-ssa") || Objects.equals(mimeType, "text/vtt")
                || Objects.equals(mimeType, "application/x-mp4-vtt")
                || Objects.equals(mimeType, "application/x-subrip")
                || Objects.equals(mimeType, "application/x-quicktime-tx3g")
                || Objects.equals(mimeType, "application/pgs")
                || Objects.equals(mimeType, "application/vobsub")
                || Objects.equals(mimeType, "application/dvbsubs")
                || Objects.equals(mimeType, "application/ttml+xml");
    }

    @Override
    public boolean isKnownFormat(String s) {
        // Accepts a name only if it appears in MraidCommands.NAMES.
        return MraidCommands.NAMES.contains(s);
    }

    @Override
    public Bitmap blur(Bitmap bitmap, float radius) {
        // The bitmap is returned unchanged and radius is ignored, so callers receive the same
        // object they passed in.
        return bitmap;
    }

    @Override
    public void setExtractorSource(MediaExtractor extractor, Object o) throws IOException {
        // The opaque argument must be a ByteBuffer or the cast throws ClassCastException; the
        // extractor then reads from a wrapper over that buffer.
        ByteBuffer buffer = (ByteBuffer) o;
        extractor.setDataSource(new BillingResultUtils(buffer));
    }

    @Override
    public void seekIndex(SeekIndex seekInfo) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void load() throws IOException {
        // LOAD_LOCK is held for the whole call, so concurrent callers queue and only the first one
        // to find initialized false runs loadOffsetMs.
        synchronized (TimeSync.LOAD_LOCK) {
            Object valueLock;
            Object lock = valueLock = TimeSync.VALUE_LOCK;
            // The flag is read under VALUE_LOCK, the same lock taken when the flag and offset are
            // written below.
            synchronized (valueLock) {
                if (TimeSync.initialized) {
                    return;
                }
            }
            // The offset is fetched without holding VALUE_LOCK, so code taking only VALUE_LOCK is
            // not blocked meanwhile; if this throws, initialized stays false and a later call
            // retries.
            long offsetMs = TimeSync.loadOffsetMs();
            synchronized (lock) {
                SystemClock.elapsedRealtime();
                // Offset and flag are set inside one VALUE_LOCK block, so a reader holding that
                // lock never sees the flag set without the offset.
                TimeSync.offsetMs = offsetMs;
                TimeSync.initialized = true;
            }
        }
    }

    @Override
    public void setRetrieverSource(MediaMetadataRetriever retriever, Object o) {
        ByteBuffer buffer = (ByteBuffer) o;
        // Same ByteBuffer requirement as setExtractorSource, applied to a metadata retriever.
        retriever.setDataSource(new BillingResultUtils(buffer));
    }

    @Override
    public int getTrackType(io.bidmachine.media3.common.Format format) {
        String mimeType = format.sampleMimeType;
        if (mimeType != null) {
            // Each supported type maps to 1 or 2, e.g. "text/vtt" gives 1 and
            // "application/x-mp4-vtt" gives 2; a null or unlisted type falls through to the
            // rejection below.
            switch (mimeType) {
                case "application/ttml+xml":
                    return 1;
                case "application/dvbsubs":
                    return 2;
                case "application/pgs":
                    return 2;
                case "application/vobsub":
                    return 2;
                case "application/x-subrip":
                    return 1;
                case "application/x-mp4-vtt":
                    return 2;
                case "application/x-quicktime-tx3g":
                    return 2;
                case "text/x-ssa":
                    return 1;
                case "text/vtt":
                    return 1;
            }
        }
        ThrowingHelper.throwIllegalArgumentMessage(TextJoiner.concat("Unsupported MIME type: ", mimeType));
        // Reached only if the helper above returns normally instead of throwing.
        return 0;
    }

    public ConfigStore getInstance() {
        ConfigStore store = ConfigStore.instance;
        // Double-checked: the unlocked read skips synchronization once the store exists, and the
        // re-read inside the lock stops a thread that waited on it from building a second store.
        if (store == null) {
            synchronized (this) {
                store = ConfigStore.instance;
                if (store == null) {
                    App instance = App.instance;
                    Context context = com.bumptech.glide.d.s();
                    ConfigStore configStore = new ConfigStore(context);
                    // The static field is set before returning, so later calls return this same
                    // store.
                    ConfigStore.instance = configStore;
                    store = configStore;
                }
            }
        }
        return store;
    }

    @Override
    public TrackWriter track(int id, int type) {
        throw new UnsupportedOperationException();
    }

    @Override
    public SubtitleDecoder createParser(io.bidmachine.media3.common.Format format) {
        String mimeType = format.sampleMimeType;
        // initializationData is forwarded only to the decoders that take it, those for dvbsubs,
        // vobsub, tx3g and ssa.
        List initData = format.initializationData;
        if (mimeType != null) {
            switch (mimeType) {
                case "application/ttml+xml":
                    return new TtmlParser();
                case "application/dvbsubs":
                    return new DvbParser(initData);
                case "application/pgs":
                    return new MediaTaskHolder(15);
                case "application/vobsub":
                    return new MediaTaskHolder(initData);
                case "application/x-subrip":
                    return new SubripParser();
                case "application/x-mp4-vtt":
                    return new VttBoxParser(1);
                case "application/x-quicktime-tx3g":
                    return new Tx3gParser(initData);
                case "text/x-ssa":
                    return new SsaParser(initData);
                case "text/vtt":
                    return new VttTextParser(7);
            }
        }
        // Same failure path as getTrackType: a null or unlisted MIME type is rejected with a
        // message that includes the type.
        ThrowingHelper.throwIllegalArgumentMessage(TextJoiner.concat("Unsupported MIME type: ", mimeType));
        return null;
    }
}

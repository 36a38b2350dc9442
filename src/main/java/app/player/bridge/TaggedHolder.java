/*
 * Packs many unrelated roles into one holder, where `kind` records which constructor built it and
 * so what `target` and `extra` hold. Every instance method casts those two fields to the types it
 * needs, so a method only works on an instance whose constructor stored matching objects; the
 * wrong kind ends in a ClassCastException. The roles are: HTTP/2 frame logging (Logger in target,
 * Level in extra); event-task handlers (EventController in target, source string in extra) that
 * log and then launch coroutines on the screen's main dispatcher; ad-phase callbacks
 * (PhaseController in extra, CallbackAdapter in target); and a keyed registry, a serializer cache,
 * WebView script injection, caption-track setup and renderer creation. The static `logLevel` is
 * shared by every instance and is read by `log2` and changed by `setLogLevel`.
 */
package app.player.bridge;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import androidx.webkit.WebViewCompat;
import androidx.webkit.WebViewFeature;

import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.yandex.mobile.ads.common.AdRequestError;
import com.yandex.mobile.ads.interstitial.InterstitialAd;
import com.yandex.mobile.ads.interstitial.InterstitialAdLoadListener;
import com.yandex.mobile.ads.interstitial.InterstitialAdLoader;

import io.bidmachine.UserAgentManager;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.logging.Level;
import java.util.logging.Logger;

import kotlin.jvm.functions.Function2;
import kotlin.reflect.KClass;
import kotlin.reflect.KType;

import kotlinx.serialization.KSerializer;

import actions.HostAction;
import app.adapter2.TypedAdapter;
import coroutines.CoroutineLauncher;
import audio.AudioCapabilities;
import audio.AudioRenderer;
import audio.AudioSink;
import audio.AudioTrackFactory;
import audio.TrackBufferSizing;
import bytes.ByteBuffer;
import bytes.ByteSequence;
import codes.ErrorCode;
import codes.TrackIdGenerator;
import collections.CollectionUtils;
import collections.ListUtils;
import control.EventController;
import core.AdRequestItem;
import core.LauncherHolder;
import core.ValueParsers;
import core.ViewHelpers;
import elements.ScreenElement;
import app.dispatch2.ThrowingHelper;
import extractor.CaptionReader;
import extractor.ExtractorOutput;
import extractor.TrackOutput;
import format.FormatBuilder;
import format.MimeTypes;
import app.adutil.AppHelpers;
import host.AdHost;
import host.HostTask;
import image.ImageDecoderFactory;
import image.ImageRenderer;
import install.InstallState;
import io.KClasses;
import json.JsonEscapes;
import levels.LevelOrdinals;
import listeners.AdaptersListener;
import listeners.ScreenListener;
import listeners.VideoEventsListener;
import listeners.ViewListener;
import loader.LoadListener;
import loader.LoadRequest;
import app.ads.loader.AdLoaderFactory;
import logging.LogSwitchMapping;
import mediautil.Assertions;
import mediautil.ByteReader;
import meta.MetaRenderer;
import ads.render.AdaptiveRenderingResult;
import ads.render.EventName;
import ads.render.PrivacySheetParams;
import ads.render.ScriptConfig;
import ads.render.ScriptInjectPoint;
import ads.render.VisibilityEvent;
import motion.MotionRenderer;
import net.Url;
import output.RequestHeaders;
import output.TextRenderer;
import pairs.ValuePair;
import parsing.ManifestParser;
import ad.phase.AdPhaseCallbacks;
import ad.phase.AdPhaseTask;
import phase.AdScreen;
import ad.phase.DelayedActionTask;
import phase.PhaseController;
import phase.ProgressBlock;
import ad.phase.ShowHideCoroutine;
import phase.TargetActionBlock;
import playlist.MediaPlaylist;
import playlist.MultivariantPlaylist;
import playlist.PlaylistParserFactory;
import processing.AudioProcessor;
import registry.RegistryEntry;
import renderer.Renderer;
import renderer.RendererOutput;
import resources.ResourceLoaderFactory;
import results.Failure;
import results.Result;
import runtime.AdsRuntime;
import schedule.ScheduleBlock;
import app.webview.messages.WebViewScriptMessage;
import scripts.WhenMappings;
import states.StateGroups;
import app.storage.AssetStreamLoader;
import app.subtitle.SubtitleMediaHelper;
import app.adapter.CallbackAdapter;
import support.Http2Settings;
import app.async.tasks.SuspendTaskBlock;
import text.Indents;
import text.Prefixes;
import text.StringUtils;
import app.intent.MainThreadPoster;
import tracking.TrackPayload;
import transport.ClientTransport;
import app.util3.Helpers;
import transport.SettingKind;
import video.VideoRenderer;
import video.VideoRendererBuilder;
import views.ViewBundle;
import ads.mraid.AdWebView;
import web.LogLevels;
import web.WebLogger;

public final class TaggedHolder implements SerializerCache, InterstitialAdLoadListener, AdPhaseCallbacks, PlaylistParserFactory, LoadListener {

    /**
     * Static, so one value gates printing for every tagged logger at once; 0 turns printing off in
     * `log2`.
     */
    public static int logLevel = 4;

    /**
     * Set once by each constructor; only `toString` reads it directly, and the fixed values tell
     * which pairing of target and extra an instance carries.
     */
    public final int kind;
    public final Object target;
    public Object extra;

    /**
     * Kind 7 makes the empty key list and key-to-list map used by the registry methods; any other
     * kind gives the HTTP/2 frame logger for the transport class at FINE, which `isLoggable2` and
     * the `log*` methods read.
     */
    public TaggedHolder(int kind) {
        this.kind = kind;
        switch (kind) {
            case 7:
                target = new ArrayList();
                extra = new HashMap();
                break;
            default:
                Level level = Level.FINE;
                Logger logger = Logger.getLogger(ClientTransport.class.getName());
                extra = (Level) Preconditions.checkNotNull(level, "level");
                target = (Logger) Preconditions.checkNotNull(logger, "logger");
                break;
        }
    }

    /**
     * General constructor for pairings that need no setup, such as kind 9 from `ofJsonStrings`,
     * kind 13 read by `toString`, and the delegate/list, loader-listener and installer/context
     * pairings used by later methods.
     */
    public TaggedHolder(int kind, Object obj, Object obj2) {
        this.kind = kind;
        this.target = obj;
        this.extra = obj2;
    }

    /**
     * Kind 10 keeps only the context, as `createRenderers` needs for its audio sink; other kinds
     * also get the AssetStreamLoader that `createRenderers` reads from extra, so that method needs
     * an instance not built as kind 10.
     */
    public TaggedHolder(Context context, int kind) {
        this.kind = kind;
        switch (kind) {
            case 10:
                this.target = context;
                break;
            default:
                this.target = context;
                this.extra = new AssetStreamLoader(context, 8);
                break;
        }
    }

    /**
     * The list goes through ImmutableList.copyOf, so later changes elsewhere cannot reach it,
     * while the int array is stored as passed.
     */
    public TaggedHolder(ImmutableList immutableList, int[] values) {
        this.kind = 1;
        this.target = ImmutableList.copyOf(immutableList);
        this.extra = values;
    }

    public TaggedHolder(SubtitleMediaHelper clock) {
        this.kind = 3;
        this.target = new HashMap();
        this.extra = clock;
    }

    /**
     * Kind 18 tagged logger: target is the Android log tag used by `log2` and `setLogLevel`, and
     * extra is the listener list that `log2` checks.
     */
    public TaggedHolder(String str) {
        this.kind = 18;
        this.target = str;
        this.extra = new CopyOnWriteArrayList();
    }

    /**
     * Kind 11: target holds one caption format per entry, and extra is a same-sized TrackOutput
     * array whose slots stay null until `createCaptionTracks` fills them.
     */
    public TaggedHolder(List list) {
        this.kind = 11;
        this.target = list;
        this.extra = new TrackOutput[list.size()];
    }

    /**
     * Kind 0 serializer cache: target is the factory called on a cache miss, and extra maps each
     * Java class to its SerializerCacheEntry.
     */
    public TaggedHolder(Function2 printer) {
        this.kind = 0;
        this.target = printer;
        this.extra = new ConcurrentHashMap();
    }

    /**
     * `headers.getClass()` makes a null header object fail here rather than later inside the
     * adapter.
     */
    public TaggedHolder(ValuePair pair) {
        this.kind = 5;
        this.target = (Url) pair.first;
        RequestHeaders headers = (RequestHeaders) pair.second;
        headers.getClass();
        this.extra = new TypedAdapter(headers);
    }

    /**
     * Both `getClass()` calls reject null at construction; the string becomes the "source" that
     * `logEvent` prints for every task this handler runs.
     */
    public TaggedHolder(EventController plugin, String str) {
        this.kind = 14;
        plugin.getClass();
        str.getClass();
        this.target = plugin;
        this.extra = str;
    }

    /**
     * The controller goes in extra and the callback adapter in target, so the phase callbacks
     * (`onAdReady`, `onAdStarted`, `onAdDismissed`…) and the host callbacks (`onAdClicked`,
     * `onAdClosed`…) can both be served by one instance.
     */
    public TaggedHolder(PhaseController controller, CallbackAdapter callback) {
        this.kind = 8;
        this.extra = controller;
        this.target = callback;
    }

    /**
     * Kind 17: target is the WebView that `injectScript` adds scripts to.
     */
    public TaggedHolder(AdWebView adWebView) {
        this.kind = 17;
        this.target = adWebView;
        this.extra = new LinkedHashSet();
    }

    /**
     * 将每个字符串按 JSON 字符串字面量转义后编码，生成选项集合。
     */
    public static TaggedHolder ofJsonStrings(String... strArr) {
        // One buffer is reused for every string; `readByteString(size)` drains it after each one,
        // so the next string starts with an empty buffer.
        try {
            ByteSequence[] encoded = new ByteSequence[strArr.length];
            ByteBuffer buffer = new ByteBuffer();
            for (int i = 0; i < strArr.length; i++) {
                String str = strArr[i];
                String[] replacements = JsonEscapes.replacementChars;
                // Writes the opening double quote (ASCII 34) before the escaped text.
                buffer.writeByte(34);
                int last = 0;
                int length = str.length();
                for (int j = 0; j < length; j++) {
                    char ch = str.charAt(j);
                    // Characters below 128 take their replacement from the table, where null means
                    // copy as is. U+2028 and U+2029 get explicit escapes, and every other
                    // character passes through unchanged.
                    String replacement = ch < 128 ? replacements[(int) ch] : ch == 8232 ? "\\u2028" : ch == 8233 ? "\\u2029" : null;
                    if (replacement == null) {
                        continue;
                    } else {
                        // Unescaped runs are copied in one range write instead of one character at
                        // a time; for "ab" with no replacements `last` stays 0 and the tail write
                        // at the end copies both characters.
                        if (last < j) {
                            buffer.writeUtf8Range(last, j, str);
                        }
                        buffer.writeUtf8(replacement);
                        last = j + 1;
                    }
                }
                if (last < length) {
                    buffer.writeUtf8Range(last, length, str);
                }
                buffer.writeByte(34);
                // Reads one byte off the front, which drops the opening quote, so each encoded
                // entry is the escaped text followed only by the closing quote.
                buffer.readByte();
                long size = buffer.size;
                encoded[i] = buffer.readByteString(size);
            }
            // The input array is cloned so later changes by the caller do not reach the stored
            // names; entry i of the names matches entry i of the encoded options.
            return new TaggedHolder(9, (String[]) strArr.clone(), CommonUtilsKt.buildByteStringOptions(encoded));
        } catch (IOException e) {
            // The null return is only reached if the helper returns instead of throwing.
            ThrowingHelper.throwAssertion(e);
            return null;
        }
    }

    /**
     * Buffers of up to 64 bytes are shown in full as hex; a 100-byte buffer shows its first 64
     * bytes (128 hex digits) followed by "...".
     */
    public static String readBufferSnippet(ByteBuffer buffer) {
        long size = buffer.size;
        if (size <= 64) {
            return buffer.snapshot().hex();
        }
        return buffer.snapshot((int) Math.min(size, 64L)).hex() + "...";
    }

    /**
     * Does nothing unless the static flag `c_3` is set; the flag is checked again just before the
     * message is emitted.
     */
    public static void reportMissingParams(EventName eventName, int taskType, String params) {
        if (io.sentry.config.a_2.c_3) {
            String message = "Could not find required params (" + params + ") for execute task (" + eventName + ", "
                    + AdsRuntime.describeTask(taskType) + ")";
            if (io.sentry.config.a_2.c_3) {
                io.sentry.config.a_2.h("Event", true, message);
            }
        }
    }

    /**
     * The first extra argument, if it parses as an int, becomes the index; missing or unparseable
     * values pass null. Mode 1 of TargetActionBlock runs on the screen's main dispatcher, whereas
     * `sendStateEvent` uses mode 0.
     */
    public void runWithTarget(EventName eventName, int taskType, String targetName, Object... objArr) {
        logEvent(eventName, taskType, "target - %s", targetName);
        EventController controller = (EventController) this.target;
        Object arg = ListUtils.firstOrNull(objArr);
        Integer index = arg != null ? ValueParsers.toIntOrNull(arg) : null;
        AdScreen screen = (AdScreen) controller.screen;
        CoroutineLauncher.launch(screen.scopeProvider.coroutineScope(), screen.scopeProvider.dispatchers.main(), null, new TargetActionBlock(screen, targetName, null, index, 1), 2);
    }

    /**
     * 返回给定键对应的列表，不存在时创建新列表；键按首次出现的顺序记录。
     * 这个方法是线程安全的。
     *
     * @param eventType 键。
     * @return 对应的列表，绝不为 null。
     */
    public synchronized List getOrCreateSubscribers(String eventType) {
        // The ordered key list drives the iteration order in `findAssignableTypes`; `contains`
        // keeps each key in it only once.
        ArrayList target = (ArrayList) this.target;
        if (!target.contains(eventType)) {
            target.add(eventType);
        }
        HashMap extra = (HashMap) this.extra;
        List list = (List) extra.get(eventType);
        // The new list is stored before it is returned, so later calls with the same key get this
        // same live list.
        if (list == null) {
            list = new ArrayList();
            extra.put(eventType, list);
        }
        return list;
    }

    /**
     * 在所有已登记的条目中，收集数据类型可由 sourceType 赋值、且结果类型可赋值给 targetType 的结果类型（不重复）。
     * 这是一个线程安全的查询操作。
     *
     * @param sourceType 源类型
     * @param targetType 目标类型
     * @return 符合条件的结果类型列表
     */
    public synchronized ArrayList findAssignableTypes(Class sourceType, Class targetType) {
        ArrayList arrayList = new ArrayList();
        // Keys are walked in registration order and entries in list order, so results come out in
        // that order; `contains` drops repeats. For example, an entry with data class Object and
        // resource class String matches source Integer and target CharSequence, so String is
        // added.
        for (String str : (ArrayList<String>) this.target) {
            List list = (List) ((HashMap) this.extra).get(str);
            if (list != null) {
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    RegistryEntry entry = (RegistryEntry) it.next();
                    boolean sourceMatches = entry.dataClass.isAssignableFrom(sourceType);
                    boolean targetMatches = targetType.isAssignableFrom(entry.resourceClass);
                    if (sourceMatches && targetMatches) {
                        Class cls = entry.resourceClass;
                        if (!arrayList.contains(cls)) {
                            arrayList.add(cls);
                        }
                    }
                }
            }
        }
        return arrayList;
    }

    public void injectScript(String scriptSource, ScriptConfig scriptConfig) {
        AdWebView adWebView = (AdWebView) this.target;
        scriptConfig.getClass();
        // WebViewCompat.addDocumentStartJavaScript throws on a WebView without this feature, so
        // the script is skipped with a warning instead.
        if (!WebViewFeature.isFeatureSupported("DOCUMENT_START_SCRIPT")) {
            WebLogger.warning("ScriptInjector", new WebViewScriptMessage(scriptConfig, 0));
            return;
        }
        Set singletonSet = (scriptSource == null || !scriptConfig.forMainFrameOnly) ?
                (!scriptConfig.forMainFrameOnly
                ? AppHelpers.singletonSet("*")
                : AppHelpers.singletonSet("https://localhost")) :
                AppHelpers.singletonSet(scriptSource);
        ScriptInjectPoint scriptInjectPoint = scriptConfig.type;
        String scriptContent = scriptConfig.source;
        // A null inject point maps to -1 and is left as is. Only the point mapped to switch case 1
        // is wrapped so the script runs after DOMContentLoaded while the page is still loading, or
        // at once if it has already loaded, because document-start scripts run before the DOM
        // exists.
        if ((scriptInjectPoint == null ? -1 : WhenMappings.$EnumSwitchMapping$0[scriptInjectPoint.ordinal()]) == 1) {
            scriptContent = Indents.trimIndent("\n        (function() {\n          if (document.readyState === 'loading') {\n            document.addEventListener('DOMContentLoaded', function() {\n              " + scriptContent + "\n            });\n          } else {\n            " + scriptContent + "\n          }\n        })();\n    ");
        }
        WebViewCompat.addDocumentStartJavaScript(adWebView, scriptContent, singletonSet);
        WebLogger.debug("ScriptInjector", new WebViewScriptMessage(scriptConfig, 1));
    }

    /**
     * Used as a guard by every frame-logging method so frame strings are only built when the
     * logger accepts the stored Level.
     */
    public boolean isLoggable2() {
        return ((Logger) this.target).isLoggable((Level) this.extra);
    }

    public void logData(int direction, int streamId, ByteBuffer buffer, int length, boolean endStream) {
        if (isLoggable2()) {
            Logger logger = (Logger) this.target;
            Level level = (Level) this.extra;
            logger.log(level, Helpers.getDirectionName(direction) + " DATA: streamId=" + streamId + " endStream=" + endStream
                    + " length=" + length + " bytes=" + readBufferSnippet(buffer));
        }
    }

    public void logGoAway(int direction, int lastStreamId, ErrorCode errorCode, ByteSequence debugData) {
        if (isLoggable2()) {
            Logger logger = (Logger) this.target;
            Level level = (Level) this.extra;
            String directionName = Helpers.getDirectionName(direction);
            String errorName = String.valueOf(errorCode);
            int length = debugData.size();
            ByteBuffer buffer = new ByteBuffer();
            // Copies the debug data into a fresh buffer because `readBufferSnippet` takes a
            // ByteBuffer.
            buffer.write(debugData);
            logger.log(level, directionName + " GO_AWAY: lastStreamId=" + lastStreamId + " errorCode=" + errorName
                    + " length=" + length + " bytes=" + readBufferSnippet(buffer));
        }
    }

    public void logPing(int direction, long data) {
        if (isLoggable2()) {
            Logger logger = (Logger) this.target;
            Level level = (Level) this.extra;
            logger.log(level, Helpers.getDirectionName(direction) + " PING: ack=false bytes=" + data);
        }
    }

    public void logRstStream(int direction, int streamId, ErrorCode errorCode) {
        if (isLoggable2()) {
            Logger logger = (Logger) this.target;
            Level level = (Level) this.extra;
            logger.log(level, Helpers.getDirectionName(direction) + " RST_STREAM: streamId=" + streamId + " errorCode=" + errorCode);
        }
    }

    public void logSettings(int direction, Http2Settings settings) {
        if (isLoggable2()) {
            Logger logger = (Logger) this.target;
            Level level = (Level) this.extra;
            StringBuilder builder = new StringBuilder().append(Helpers.getDirectionName(direction)).append(" SETTINGS: ack=false settings=");
            // The EnumMap prints settings in SettingKind declaration order and holds only the ids
            // marked set; each value is read from the int array at that setting's id.
            EnumMap enumMap = new EnumMap(SettingKind.class);
            for (SettingKind setting : SettingKind.values()) {
                if (settings.isSet(setting.id)) {
                    int id = setting.id;
                    enumMap.put(setting, Integer.valueOf(((int[]) settings.values)[id]));
                }
            }
            builder.append(enumMap.toString());
            logger.log(level, builder.toString());
        }
    }

    public void logWindowUpdate(int direction, int streamId, long windowSizeIncrement) {
        if (isLoggable2()) {
            Logger logger = (Logger) this.target;
            Level level = (Level) this.extra;
            logger.log(level, Helpers.getDirectionName(direction) + " WINDOW_UPDATE: streamId=" + streamId + " windowSizeIncrement=" + windowSizeIncrement);
        }
    }

    @Override
    public ManifestParser createExtractor(MultivariantPlaylist request, MediaPlaylist options) {
        // Pairs the delegate's extractor with the list held in extra; `createPlaylistParser` does
        // the same for the playlist parser.
        return new ValuePair(((PlaylistParserFactory) this.target).createExtractor(request, options), (List) this.extra);
    }

    @Override
    public void onAdReady() {
        ((PhaseController) this.extra).complete();
    }

    @Override
    public Object serializer(KClass type, ArrayList typeArguments) {
        ConcurrentHashMap cache = (ConcurrentHashMap) this.extra;
        Class javaClass = KClasses.javaClassOf(type);
        Object cached = cache.get(javaClass);
        if (cached == null) {
            cached = new SerializerCacheEntry();
            // putIfAbsent makes threads that race on a new class all use whichever entry was
            // stored first.
            Object existing = cache.putIfAbsent(javaClass, cached);
            if (existing != null) {
                cached = existing;
            }
        }
        SerializerCacheEntry cacheEntry = (SerializerCacheEntry) cached;
        ArrayList keys = new ArrayList(CollectionUtils.collectionSizeOrDefault(typeArguments, 10));
        Iterator it = typeArguments.iterator();
        while (it.hasNext()) {
            keys.add(new TypeKey((KType) it.next()));
        }
        ConcurrentHashMap serializers = cacheEntry.serializers;
        Object value = serializers.get(keys);
        if (value == null) {
            Object outcome;
            try {
                // A throw from the factory is stored as a Failure, so a failing lookup is cached
                // and not retried for the same class and arguments.
                outcome = (KSerializer) ((Function2) this.target).invoke(type, typeArguments);
            } catch (Throwable th) {
                outcome = new Failure(th);
            }
            Result result = new Result(outcome);
            // If two threads both miss, both may call the factory, but only the first Result
            // stored is kept and returned by either.
            Object previous = serializers.putIfAbsent(keys, result);
            if (previous != null) {
                value = previous;
            } else {
                value = result;
            }
        }
        // Returns the stored outcome, which is either the serializer or the Failure holding the
        // throwable.
        return ((Result) value).value;
    }

    @Override
    public void onAdStarted() {
        PhaseController controller = (PhaseController) this.extra;
        // compareAndSet lets only a call that finds `paused` true do the work, so repeated starts
        // do nothing until `onAdCompleted` sets it back.
        if (controller.paused.compareAndSet(true, false)) {
            // The host is held weakly; once it has been collected nothing is refreshed or posted.
            AdHost host = (AdHost) ((WeakReference) controller.callbacks.callbackRef).get();
            if (host != null) {
                host.refresh();
                LauncherHolder.post(new HostTask(host, 2));
            }
        }
    }

    @Override
    public void onAdCompleted() {
        PhaseController controller = (PhaseController) this.extra;
        // The opposite change of `onAdStarted`: only a call that finds `paused` false posts the
        // host task (mode 0).
        if (controller.paused.compareAndSet(false, true)) {
            AdHost host = (AdHost) ((WeakReference) controller.callbacks.callbackRef).get();
            if (host != null) {
                LauncherHolder.post(new HostTask(host, 0));
            }
        }
    }

    @Override
    public void onAdError(AdaptiveRenderingResult error) {
        ((PhaseController) this.extra).handleResult(error);
    }

    @Override
    public ManifestParser createPlaylistParser() {
        return new ValuePair(((PlaylistParserFactory) this.target).createPlaylistParser(), (List) this.extra);
    }

    @Override
    public void onAdDismissed() {
        PhaseController controller = (PhaseController) this.extra;

        // With another screen queued, the controller advances, animates the previous screen out,
        // marked as leaving, and the new current screen in. With an empty queue the phase is
        // completed via `onAdReady`.
        if ((AdScreen) controller.queue.peek() != null) {
            controller.advance();
            AdScreen current = controller.current;
            if (current != null) {
                AdScreen previous = controller.previous;
                if (previous != null) {
                    // Hide tasks use mode 1 and show tasks mode 0; both run when their Disappear
                    // or Appear animation for that screen id ends.
                    AdPhaseTask hideTask = new AdPhaseTask(controller, previous, 1);
                    previous.setLeaving(true);
                    controller.animator.animate(previous.id(), VisibilityEvent.Disappear, hideTask);
                }
                AdPhaseTask showTask = new AdPhaseTask(controller, current, 0);
                controller.animator.animate(current.id(), VisibilityEvent.Appear, showTask);
            }
        } else {
            onAdReady();
        }
    }

    public void notifyAdapters(EventName eventName, int taskType) {
        // A null format string makes `logEvent` print only the event and task names.
        logEvent(eventName, taskType, null);
        AdScreen screen = (AdScreen) ((EventController) this.target).screen;
        // Each of the four listener groups gets its own DelayedActionTask code (0 elements, 1
        // overlays, 2 views, 3 screen listener), and each task is posted to the main thread.
        for (ScreenElement element : screen.elements) {
            if (element instanceof AdaptersListener) {
                MainThreadPoster.runOnMainThread(new DelayedActionTask(element, 0));
            }
        }
        for (ScreenElement overlay : screen.overlays) {
            if (overlay instanceof AdaptersListener) {
                MainThreadPoster.runOnMainThread(new DelayedActionTask(overlay, 1));
            }
        }
        for (ViewListener view : screen.views) {
            if (view instanceof AdaptersListener) {
                MainThreadPoster.runOnMainThread(new DelayedActionTask(view, 2));
            }
        }
        ScreenListener screenListener = screen.screenListener();
        if (screenListener instanceof AdaptersListener) {
            MainThreadPoster.runOnMainThread(new DelayedActionTask(screenListener, 3));
        }
    }

    @Override
    public void onAdClicked() {
        // The host comes from a weak reference, so a collected host is skipped; otherwise its view
        // bundle and both of its views are hidden.
        AdHost host = (AdHost) ((WeakReference) ((CallbackAdapter) this.target).callbackRef).get();
        if (host != null) {
            ViewBundle bundle = host.viewHolder;
            bundle.getClass();
            ViewHelpers.hideBundle(bundle);
            ViewHelpers.hideView(bundle.primary);
            ViewHelpers.hideView(bundle.secondary);
        }
    }

    @Override
    public void onAdEvent(PrivacySheetParams params) {
        CallbackAdapter adapter = (CallbackAdapter) this.target;
        adapter.getClass();
        AdHost host = (AdHost) ((WeakReference) adapter.callbackRef).get();
        if (host != null) {
            io.sentry.config.a_2.h(host.tag, false, "onOpenPrivacySheet");
            // Posted as HostAction code 23 together with the privacy sheet parameters.
            LauncherHolder.post(new HostAction(23, host, params));
        }
    }

    @Override
    public void onAdClosed() {
        AdHost host = (AdHost) ((WeakReference) ((CallbackAdapter) this.target).callbackRef).get();
        if (host != null) {
            ViewBundle bundle = host.viewHolder;
            // Closing resets the host's view bundle instead of hiding it as `onAdClicked` does.
            bundle.reset();
        }
    }

    public void seekTo(EventName eventName, int taskType, String targetName, Object obj) {
        long timeMs;
        if (obj != null) {
            Long parsed = ValueParsers.toLongOrNull(obj);
            // A missing or unparseable time becomes Long.MIN_VALUE so that it fails the negative
            // check below along with real negative values; "1500" schedules 1500 ms, "-1" is
            // reported.
            timeMs = parsed != null ? parsed.longValue() : Long.MIN_VALUE;
        } else {
            timeMs = Long.MIN_VALUE;
        }
        if (timeMs < 0) {
            reportMissingParams(eventName, taskType, "schedule time");
            return;
        }
        logEvent(eventName, taskType, "target - %s, timeMs - %s", targetName, Long.valueOf(timeMs));
        EventController controller = (EventController) this.target;
        AdScreen screen = (AdScreen) controller.screen;
        CoroutineLauncher.launch(screen.scopeProvider.coroutineScope(), screen.scopeProvider.dispatchers.main(), null, new ScheduleBlock(screen, targetName, null, timeMs), 2);
    }

    public void setLockVisibility(EventName eventName, int taskType, String lockName, Object obj, Object... objArr) {
        Boolean boolValueOf = null;
        
        if (obj != null) {
            // Accepts a Boolean as is, or a String through Boolean.parseBoolean, where "TRUE" in
            // any case gives true and any other text gives false. Other types leave the value
            // unresolved, so the first extra argument is tried next.
            if (obj instanceof Boolean) {
                boolValueOf = (Boolean) obj;
            } else if (obj instanceof String) {
                boolValueOf = Boolean.valueOf(Boolean.parseBoolean((String) obj));
            }
            if (boolValueOf == null) {
                boolValueOf = null;
            }
        }
        
        if (boolValueOf == null && objArr.length != 0) {
            Object first = objArr[0];
            if (first != null) {
                if (first instanceof Boolean) {
                    boolValueOf = (Boolean) first;
                } else if (first instanceof String) {
                    boolValueOf = Boolean.valueOf(Boolean.parseBoolean((String) first));
                }
                if (boolValueOf == null) {
                    boolValueOf = null;
                }
            }
        }
        
        // Reported and ignored only when neither the direct value nor the first extra argument
        // gave a Boolean.
        if (boolValueOf == null) {
            reportMissingParams(eventName, taskType, "visibility value");
            return;
        }
        
        logEvent(eventName, taskType, "target - %s, lockVisibility - %s", lockName, boolValueOf);
        EventController controller = (EventController) this.target;
        
        boolean locked = boolValueOf;
        
        AdScreen screen = (AdScreen) controller.screen;
        
        CoroutineLauncher.launch(
            screen.scopeProvider.coroutineScope(),
            screen.scopeProvider.dispatchers.main(),
            null,
            new com.appodeal.ads.nativead.downloader.b_2(screen, lockName, null, locked),
            2
        );
    }
    
    public void sendPlayerEvent(EventName eventName, int taskType, String targetName, Object... args) {
        logEvent(eventName, taskType, "target - %s", targetName);
        EventController controller = (EventController) this.target;
        Object arg = ListUtils.firstOrNull(args);
        Integer num = arg != null ? ValueParsers.toIntOrNull(arg) : null;
        AdScreen screen = (AdScreen) controller.screen;
        // ShowHideCoroutine mode 0; `sendTimedEvent` uses mode 1 with the same index parsing.
        CoroutineLauncher.launch(screen.scopeProvider.coroutineScope(), screen.scopeProvider.dispatchers.main(), null, new ShowHideCoroutine(screen, targetName, null, screen, num, 0), 2);
    }

    public void log2(String classNam, String msg, int level, Object... args) {
        CopyOnWriteArrayList listeners = (CopyOnWriteArrayList) this.extra;
        // Empty or null messages are dropped before any level check.
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        // Printing needs a nonzero `logLevel` whose rank is no higher than the message level's
        // rank, so raising `logLevel` prints fewer levels.
        boolean printable = logLevel != 0 && LogLevels.rank(logLevel) <= LogLevels.rank(level);
        boolean noListeners = listeners.isEmpty();
        if (printable || !noListeners) {
            StringBuilder builder = new StringBuilder("[");
            builder.append(classNam);
            builder.append("] ");
            builder.append(msg);
            String message = builder.toString();
            if (args.length != 0) {
                try {
                    // On a bad format string or arguments the unformatted "[class] message" text
                    // is kept.
                    message = String.format(message, args);
                } catch (Throwable ignored) {
                }
            }
            if (printable) {
                String tag = (String) this.target;
                // The level's ordinal picks a route: 1 to debug, 2 to error, 3 to warning output;
                // other routes print nothing.
                int route = LogSwitchMapping.mapping[LevelOrdinals.ordinal(level)];
                if (route == 1) {
                    Log.d(tag, message);
                } else if (route == 2) {
                    Log.e(tag, message);
                } else if (route == 3) {
                    Log.w(tag, message);
                }
            }
            if (!noListeners) {
                Iterator it = listeners.iterator();
                if (it.hasNext()) {
                    throw com.mbridge.msdk.video.bt.component.e.f(it);
                }
            }
        }
    }

    public void logError(String classNam, Throwable th) {
        // Errors always go through level 4 and only the throwable's toString, with no stack trace.
        log2(classNam, th.toString(), 4);
    }

    public void setStateGroups(EventName eventName, int taskType, Object obj) {
        String text = obj != null ? obj.toString() : null;
        // A null value or one with only blanks is reported and changes no groups.
        if (text == null || StringUtils.isBlank(text)) {
            reportMissingParams(eventName, taskType, "state groups value");
            return;
        }
        logEvent(eventName, taskType, "%s", text);
        EventController controller = (EventController) this.target;
        AdScreen screen = (AdScreen) controller.screen;
        StateGroups stateGroups = (StateGroups) screen.stateGroups.getValue();
        stateGroups.getClass();
        // The whole update runs under the lock on the group set, so all tokens of one call take
        // effect together.
        synchronized (stateGroups.groups) {
            // Splits on single spaces, then trims each part and drops blank ones, so extra spaces
            // give no empty tokens.
            Iterable parts = StringUtils.split(text, new String[]{" "}, 0, 6);
            ArrayList trimmed = new ArrayList(CollectionUtils.collectionSizeOrDefault(parts, 10));
            Iterator it = parts.iterator();
            while (it.hasNext()) {
                trimmed.add(StringUtils.trim((String) it.next()).toString());
            }
            ArrayList nonBlank = new ArrayList();
            Iterator it2 = trimmed.iterator();
            while (it2.hasNext()) {
                Object next = it2.next();
                if (!StringUtils.isBlank((String) next)) {
                    nonBlank.add(next);
                }
            }
            Iterator it3 = nonBlank.iterator();
            while (it3.hasNext()) {
                String entry = (String) it3.next();
                HashSet hashSet = stateGroups.groups;
                // "&name" adds a group and "!name" removes one, but "!default" is ignored, so that
                // group cannot be removed this way; tokens with neither prefix are skipped. For
                // example "&a !b c" adds a, removes b and ignores c.
                if (Prefixes.startsWith(entry, "&", false)) {
                    String group = entry.substring(1);
                    if (!hashSet.contains(group)) {
                        hashSet.add(group);
                    }
                } else if (Prefixes.startsWith(entry, "!", false)) {
                    String group = entry.substring(1);
                    if (!group.equals("default")) {
                        hashSet.remove(group);
                    }
                }
            }
        }
    }

    @Override
    public void onUriResolved(LoadRequest request, Uri uri) {
        // Stores the URI on the target's InstallState, passes it with the Context from extra to
        // the target's static `f`, removes this request from the target's request list, then calls
        // the target's `l`.
        com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.inlineInstall.f installer = (com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.inlineInstall.f) this.target;
        ((InstallState) installer.f_3).uri = uri;
        com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.inlineInstall.f.f(installer, (Context) this.extra, uri);
        ((CopyOnWriteArrayList) installer.h_3).remove(request);
        installer.l();
    }

    public void trackEvent(EventName eventName, int taskType, String targetName, Object obj) {
        logEvent(eventName, taskType, "target - %s", targetName);
        EventController controller = (EventController) this.target;
        // The payload carries the argument's toString, or null when it is absent.
        TrackPayload payload = new TrackPayload(obj != null ? obj.toString() : null, null, null);
        AdScreen screen = (AdScreen) controller.screen;
        CoroutineLauncher.launch(screen.scopeProvider.coroutineScope(), screen.scopeProvider.dispatchers.main(), null, new SuspendTaskBlock(screen, targetName, null, payload, 17), 2);
    }
    
    public void logEvent(EventName eventName, int taskType, String str, Object... objArr) {
        // In this role extra is the source string given to the EventController constructor.
        String source = (String) this.extra;
        if (io.sentry.config.a_2.c_3) {
            if (str != null) {
                try {
                    // Both copies keep the caller's varargs array out of String.format; a
                    // formatting failure is passed to `i` instead of escaping the task.
                    Object[] argsCopy = Arrays.copyOf(objArr, objArr.length);
                    String details = String.format(str, Arrays.copyOf(argsCopy, argsCopy.length));
                    String message = "Event - " + eventName.key + " (source - " + source + "), Task - "
                            + AdsRuntime.taskName(taskType) + " (" + details + ")";
                    if (io.sentry.config.a_2.c_3) {
                        io.sentry.config.a_2.h("Event", false, message);
                    }
                } catch (Throwable th) {
                    io.sentry.config.a_2.i(th);
                }
            } else {
                String message = "Event - " + eventName.key + " (source - " + source + "), Task - "
                        + AdsRuntime.taskName(taskType);
                if (io.sentry.config.a_2.c_3) {
                    io.sentry.config.a_2.h("Event", false, message);
                }
            }
        }
    }

    @Override
    public void onAdFailedToLoad(AdRequestError error) {
        // Forwards the failure to the target, then clears the loader's listener so the loader no
        // longer references this holder.
        error.getClass();
        ((org.zaldetra.yandex.impl.g) target).onAdFailedToLoad(error);
        ((InterstitialAdLoader) this.extra).setAdLoadListener(null);
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        // Same order as for a failure: forward first, then detach from the loader.
        interstitialAd.getClass();
        ((org.zaldetra.yandex.impl.g) target).onAdLoaded(interstitialAd);
        ((InterstitialAdLoader) this.extra).setAdLoadListener(null);
    }

    @Override
    public void removeListener(LoadRequest request) {
        // Same removal and `l` call as `onUriResolved`, without recording a URI.
        com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.inlineInstall.f installer = (com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.inlineInstall.f) this.target;
        ((CopyOnWriteArrayList) installer.h_3).remove(request);
        installer.l();
    }

    public void setLogLevel(int level) {
        // Logs the old and new labels before the change; the new level applies to all instances
        // because the field is static.
        Log.d((String) this.target, "Changing logging level. From: " + LogLevels.label(logLevel) + ", To: " + LogLevels.label(level));
        logLevel = level;
    }

    @Override
    public void onAdRequestResult(AdRequestItem adRequestItem) {
        AdHost host = (AdHost) ((WeakReference) ((CallbackAdapter) this.target).callbackRef).get();
        if (host != null) {
            com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.k tracker = host.tracker;
            // The flag on the tracker lets `a(8)` run once per tracker however many results
            // arrive; the HostAction (code 21) is posted every time.
            if (((AtomicBoolean) tracker.j).compareAndSet(false, true)) {
                tracker.a(8);
            }
            String tag = host.tag;
            io.sentry.config.a_2.h(tag, false, "notifyAdClicked");
            LauncherHolder.post(new HostAction(21, host, adRequestItem));
        }
    }

    public void trackUrl(EventName eventName, int taskType, Object obj) {
        String url = obj != null ? obj.toString() : null;
        // A null value or one with only blanks is reported and no request is made.
        if (url == null || StringUtils.isBlank(url)) {
            reportMissingParams(eventName, taskType, "track url");
            return;
        }
        logEvent(eventName, taskType, "%s", url);
        ((EventController) this.target).getClass();
        com.smaato.sdk.core.remoteconfig.publisher.b_2 request = new com.smaato.sdk.core.remoteconfig.publisher.b_2(url, 14);
        ResourceLoaderFactory loaderFactory = AdLoaderFactory.requestQueue;
        // A User-Agent header is added only when the shared loader factory exists and yields a
        // non-empty agent; the request is sent either way.
        String userAgent = loaderFactory != null ? UserAgentManager.getUserAgent(loaderFactory.context) : null;
        if (!TextUtils.isEmpty(userAgent)) {
            ((HashMap) request.d_3).put("User-Agent", userAgent);
        }
        request.y();
    }

    public void sendStateEvent(EventName eventName, int taskType, String targetName, Object... objArr) {
        logEvent(eventName, taskType, "target - %s", targetName);
        EventController controller = (EventController) this.target;
        Object arg = ListUtils.firstOrNull(objArr);
        Integer index = arg != null ? ValueParsers.toIntOrNull(arg) : null;
        AdScreen screen = (AdScreen) controller.screen;
        // TargetActionBlock mode 0, against mode 1 in `runWithTarget`.
        CoroutineLauncher.launch(screen.scopeProvider.coroutineScope(), screen.scopeProvider.dispatchers.main(), null, new TargetActionBlock(screen, targetName, null, index, 0), 2);
    }

    @Override
    public String toString() {
        // Only kinds 5 and 13 have custom text; for kind 13 both fields must be Strings or the
        // casts fail.
        switch (this.kind) {
            case 5:
                return "Request{url=" + ((Url) this.target) + "}";
            case 13:
                return ((String) this.target) + ", " + ((String) this.extra);
            default:
                return super.toString();
        }
    }

    public void consumeSei(long timeUs, ByteReader reader) {
        // Needs 9 bytes for two ints and a byte. These reads move the reader on even when the
        // header does not match, and only a matching header passes the rest to the caption reader.
        if (reader.bytesLeft() >= 9) {
            int startCode = reader.readInt();
            int identifier = reader.readInt();
            int typeCode = reader.readUnsignedByte();
            if (startCode == 434 && identifier == 1195456820 && typeCode == 3) {
                // Uses the tracks filled by `createCaptionTracks`, which must run first or the
                // array still holds nulls.
                CaptionReader.consume(timeUs, reader, (TrackOutput[]) this.extra);
            }
        }
    }

    public Renderer[] createRenderers(Handler handler, RendererOutput videoOutput, RendererOutput audioOutput, RendererOutput textOutput, RendererOutput metadataOutput) {
        ArrayList<Renderer> objList = new ArrayList<>();
        Context context = (Context) target;
        VideoRendererBuilder builder = new VideoRendererBuilder(context);
        AssetStreamLoader assetStreamLoader = (AssetStreamLoader) (builder.loader = (AssetStreamLoader) extra);
        // Video renderer settings: 5000 ms joining time and a limit of 50 dropped frames,
        // reporting to `videoOutput` on `handler`.
        builder.joiningTimeMs = 5000L;
        builder.handler = handler;
        builder.listener = videoOutput;
        builder.maxDroppedFrames = 50;
        // A builder can be built only once; the next check requires the handler and the listener
        // to be both set or both null.
        Assertions.checkState(!builder.built);
        Handler handler2 = builder.handler;
        Assertions.checkState(handler2 == null && builder.listener == null || handler2 != null && builder.listener != null);
        builder.built = true;
        objList.add(new VideoRenderer(builder));
        com.moloco.sdk.internal.publisher.a0_2 sinkBuilder = new com.moloco.sdk.internal.publisher.a0_2();
        sinkBuilder.c = context;
        sinkBuilder.d = AudioCapabilities.DEFAULT_CAPABILITIES;
        sinkBuilder.f = TrackBufferSizing.DEFAULT;
        sinkBuilder.g = AudioTrackFactory.DEFAULT;
        Assertions.checkState(!sinkBuilder.b);
        sinkBuilder.b = true;
        // Missing audio pieces are filled with defaults: an empty processor chain and a kind-10
        // holder for the context.
        if ((com.smaato.sdk.core.remoteconfig.publisher.b_2) sinkBuilder.e_3 == null) {
            sinkBuilder.e_3 = new com.smaato.sdk.core.remoteconfig.publisher.b_2(new AudioProcessor[0]);
        }
        if ((TaggedHolder) sinkBuilder.h == null) {
            sinkBuilder.h = new TaggedHolder(context, 10);
        }
        AudioSink audioSink = new AudioSink(sinkBuilder);
        objList.add(new AudioRenderer(context, assetStreamLoader, handler, audioOutput, audioSink));
        // Text and metadata renderers deliver output on the handler's looper, so `handler` must
        // not be null.
        Looper looper = handler.getLooper();
        objList.add(new TextRenderer(textOutput, looper));
        Looper metadataLooper = handler.getLooper();
        objList.add(new MetaRenderer(metadataOutput, metadataLooper));
        objList.add(new MetaRenderer(metadataOutput, metadataLooper));
        objList.add(new MotionRenderer());
        objList.add(new ImageRenderer(ImageDecoderFactory.DEFAULT));
        // Renderers come back in the order added: video, audio, text, metadata, motion, image.
        return (Renderer[]) objList.toArray(new Renderer[0]);
    }

    public void createCaptionTracks(ExtractorOutput output, TrackIdGenerator extractorUtil) {
        TrackOutput track;
        TrackOutput[] trackOutputs = (TrackOutput[]) this.extra;
        for (int i = 0; i < trackOutputs.length; i++) {
            // Each caption format gets a fresh track id; `checkInitialized` makes the call fail if
            // the id generator was never initialized.
            extractorUtil.generateNewId();
            extractorUtil.checkInitialized();
            track = output.track(extractorUtil.trackId, 3);
            io.bidmachine.media3.common.b_2 format = (io.bidmachine.media3.common.b_2) ((List) this.target).get(i);
            String str = format.n;
            // Only CEA-608 and CEA-708 MIME types are allowed; anything else throws
            // IllegalArgumentException with the bad type.
            Assertions.checkArgument("application/cea-608".equals(str) || "application/cea-708".equals(str), "Invalid closed caption MIME type provided: " + str);
            FormatBuilder formatBuilder = new FormatBuilder();
            extractorUtil.checkInitialized();
            formatBuilder.id = (String) extractorUtil.formatId;
            // The track's format copies selection flags, language, accessibility channel and init
            // data from the source format, inside an MPEG-TS container.
            formatBuilder.containerMimeType = MimeTypes.normalize("video/mp2t");
            formatBuilder.sampleMimeType = MimeTypes.normalize(str);
            formatBuilder.selectionFlags = format.e_3;
            formatBuilder.language = format.d;
            formatBuilder.accessibilityChannel = format.I;
            formatBuilder.initializationData = format.q;
            Helpers.postEvent(formatBuilder, track);
            trackOutputs[i] = track;
        }
    }

    public void reportProgress(EventName eventName, int taskType, String targetName, Object... objArr) {
        // Needs at least two arguments: the first is the maximum and the second the current
        // progress, both in ms.
        if (objArr.length < 2) {
            reportMissingParams(eventName, taskType, "progress parameters");
            return;
        }
        long currentMs;
        Long maxParsed = ValueParsers.toLongOrNull(objArr[0]);
        long maxMs = maxParsed != null ? maxParsed.longValue() : Long.MIN_VALUE;
        Long currentParsed = ValueParsers.toLongOrNull(objArr[1]);
        if (currentParsed != null) {
            currentMs = currentParsed.longValue();
        } else {
            currentMs = Long.MIN_VALUE;
        }
        // A maximum below 1 would divide by zero or go negative, so it is rejected along with
        // unparseable values, which become Long.MIN_VALUE; max 2000 with current 500 gives 25.0
        // percent.
        if (maxMs < 1 || currentMs < 0) {
            reportMissingParams(eventName, taskType, "maxProgressMs, currentProgressMs");
            return;
        }
        EventController controller = (EventController) this.target;
        float percent = currentMs * 100.0F / maxMs;
        AdScreen screen = (AdScreen) controller.screen;
        CoroutineLauncher.launch(screen.scopeProvider.coroutineScope(), screen.scopeProvider.dispatchers.main(), null, new ProgressBlock(screen, targetName, null, maxMs, currentMs, percent), 2);
    }

    public void dispatchVideoEvents(EventName eventName, int taskType) {
        // Same walk as `notifyAdapters` but for VideoEventsListener, with task codes 5 to 8 for
        // elements, overlays, views and the screen listener.
        logEvent(eventName, taskType, null);
        AdScreen screen = (AdScreen) ((EventController) this.target).screen;
        for (ScreenElement element : screen.elements) {
            if (element instanceof VideoEventsListener) {
                MainThreadPoster.runOnMainThread(new DelayedActionTask(element, 5));
            }
        }
        for (ScreenElement overlay : screen.overlays) {
            if (overlay instanceof VideoEventsListener) {
                MainThreadPoster.runOnMainThread(new DelayedActionTask(overlay, 6));
            }
        }
        for (ViewListener view : screen.views) {
            if (view instanceof VideoEventsListener) {
                MainThreadPoster.runOnMainThread(new DelayedActionTask(view, 7));
            }
        }
        ScreenListener screenListener = screen.screenListener();
        if (screenListener instanceof VideoEventsListener) {
            MainThreadPoster.runOnMainThread(new DelayedActionTask(screenListener, 8));
        }
    }

    public void sendTimedEvent(EventName eventName, int taskType, String targetName, Object... objArr) {
        logEvent(eventName, taskType, "target - %s", targetName);
        EventController controller = (EventController) this.target;
        Object arg = ListUtils.firstOrNull(objArr);
        Integer index = arg != null ? ValueParsers.toIntOrNull(arg) : null;
        AdScreen screen = (AdScreen) controller.screen;
        // ShowHideCoroutine mode 1; apart from the mode it matches `sendPlayerEvent`.
        CoroutineLauncher.launch(screen.scopeProvider.coroutineScope(), screen.scopeProvider.dispatchers.main(), null, new ShowHideCoroutine(screen, targetName, null, screen, index, 1), 2);
    }

}

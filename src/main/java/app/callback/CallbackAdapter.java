/*
 * Adapts one object to many unrelated callback interfaces: ad loading, MRAID web-view events, HTTP
 * replies, token generation, install-referrer setup, text-layout queries and network configuration
 * lookups. The target field holds the delegate or state that each role works on, and kind selects
 * the role. The constructors set both fields. onSuccess and onFailed switch on kind to decide how
 * to cast target, while most other methods cast target to one fixed type. A method whose role does
 * not match how the instance was built therefore fails with a ClassCastException.
 */
package app.callback;

import action.Action;

import util.ActivityHolder;

import ads.AdEventListener;
import listeners.LoadListener;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Shader;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.Layout;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.ImageView;

import errors.AdError2;
import bridge.ClickCallback;

import channel.OutputChannel;

import charset.TextCharsets;

import com.android.installreferrer.api.InstallReferrerStateListener;
import com.google.android.gms.appset.AppSetIdInfo;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.common.io.BaseEncoding;
import com.mobilefuse.sdk.internal.TokenGeneratorListener;
import com.smaato.sdk.core.errorreport.ErrorReporter;
import com.smaato.sdk.core.log.LogDomain;
import com.smaato.sdk.core.network.Call;
import com.smaato.sdk.core.network.Callback;
import com.smaato.sdk.core.network.Response;

import app.common.CommonUtils;

import connection.Connection;
import connection.Writer;

import control.Controller;

import controller.AdController;
import controller.ExpireRunnable;

import emit.Emitter;

import event.Event;

import failure.BridgeError;

import app.bidmachine.ForwardingCallback;
import app.bidmachine.ForwardingCallbackDelayed;

import deeplink.ChromeTabHandler;

import image.ImageHolder;

import app.intent.MainThreadPoster;
import app.intent.UriLauncher;

import io.bidmachine.AdRequest;
import io.bidmachine.AdResponse;
import io.bidmachine.AdsFormat;
import io.bidmachine.NetworkConfig;
import io.bidmachine.NetworkConfigParams;
import io.bidmachine.g1_2;
import io.bidmachine.w_2;
import io.bidmachine.x0_2;

import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

import layout.LayoutSource;

import listeners.Listener;

import load.LoadError;

import app.ads.loader.LoadCallback;

import io.sentry.ILogger;

import mraid.MraidListener;
import mraid.MraidWebView;

import notify.LoadNotifier;

import observer.ResultObserver;

import phase.AdPhase;
import phase.AdPhaseListener;
import phase.PhaseController;

import ads.render.PrivacySheetParams;

import relay.ErrorRelay;

import respond.Responder;

import result.ResultListener;

import app.loader.AdLoader;

import sheet.PrivacySheet;

import show.ShowCallbackWrapper;

import state.AppSetHolder;
import state.IndexSet;

import subscription.ObserverHolder;

import callback.CallbackRunnable;

import text.CharsetReader;

import token.TokenContinuation;

import tracing.MediaTrace;

import util.Defaults;
import util.IntentFactory;
import util.LauncherHolder;

public final class CallbackAdapter implements ResultObserver, LayoutSource, LoadCallback, w_2, InstallReferrerStateListener, NetworkConfigParams, OnSuccessListener, io.sentry.android.replay.util.k, Callback, MraidListener, Listener, TokenGeneratorListener, AdPhaseListener {
    /**
     * Delegate or state for the active role; its runtime type must match what the called method
     * casts it to. Within this class only takeStream writes it after construction, and it sets it
     * to null.
     */
    public Object target;
    /**
     * Role selector fixed at construction; the kind-only constructor, onSuccess and onFailed all
     * branch on it.
     */
    public final int kind;


    private final void handleError(BridgeError error) {
    }

    /**
     * Generic constructor: the caller supplies both the delegate and its kind, and nothing checks
     * that they agree.
     */
    public CallbackAdapter(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * Kind 21 wraps the ad event listener that the MRAID callbacks cast target to. A null listener
     * throws NullPointerException, so target is never left null on this path.
     */
    public CallbackAdapter(AdEventListener adEventListener) {
        this.kind = 21;
        if (adEventListener != null) {
            this.target = adEventListener;
            return;
        }
        throw new NullPointerException();
    }

    /**
     * Kind 24 wraps the load listener that onAdLoadFailed casts target to; a null listener is
     * rejected with NullPointerException.
     */
    public CallbackAdapter(LoadListener loadListener) {
        this.kind = 24;
        if (loadListener != null) {
            this.target = loadListener;
            return;
        }
        throw new NullPointerException();
    }

    /**
     * Builds the role's own state from the kind. Kind 3 gets an AtomicLong starting at -2, kind 6
     * an IndexSet built with 7, and kind 13 a Handler on the main looper. Kind 20 leaves target
     * null, and every other kind gets an empty HashSet.
     */
    public CallbackAdapter(int kind) {
        this.kind = kind;
        switch (kind) {
            case 3:
                this.target = new AtomicLong(-2L);
                return;
            case 6:
                this.target = new IndexSet(7);
                return;
            case 13:
                this.target = new Handler(Looper.getMainLooper());
                return;
            case 20:
                return;
            default:
                this.target = new HashSet<>();
                return;
        }
    }

    /**
     * Kind 23 wraps the stream in a CharsetReader using TextCharsets.DEFAULT.
     */
    public CallbackAdapter(InputStream stream) {
        this.kind = 23;
        this.target = new CharsetReader(stream, TextCharsets.DEFAULT);
    }


    /**
     * Locks the controller before running the Action held in target, so the action already sees
     * the locked state.
     */
    public void runCallback(Controller controller) {
        controller.setLocked(true);
        ((Action) this.target).invoke();
    }

    /**
     * Error code 6 is treated as the listener becoming ready, not as a failure. Any other code is
     * converted to an AdError2 and passed to the wrapper's load-fail handler. The listener must be
     * a ShowCallbackWrapper, or the cast throws.
     */
    public void onAdLoadFailed(AdLoader session, LoadError loadError) {
        int i = loadError.code;
        LoadListener loadListener = (LoadListener) this.target;
        if (i == 6) {
            ((ShowCallbackWrapper) loadListener).markReady();
            return;
        }
        AdError2 adErrorFrom = io.sentry.config.a_2.A(loadError);
        ShowCallbackWrapper showCallbackWrapper = (ShowCallbackWrapper) loadListener;
        showCallbackWrapper.getClass();
        showCallbackWrapper.handler.processLoadFail(adErrorFrom);
    }

    @Override
    public void onSuccess(Object obj) {
        // Routes the value by kind. Kind 2 forwards it to the held observer, 4 hands a string to a
        // responder, 7 puts a bitmap into an image view, and 12 stores an app set ID. Any other
        // kind passes a Uri on for the error relay.
        switch (this.kind) {
            case 2:
                ResultObserver observer = (ResultObserver) ((ObserverHolder) this.target).observer;
                observer.onSuccess(obj);
                return;
            case 4:
                String str = (String) obj;
                // Calling getClass throws NullPointerException for a null result before the
                // responder sees it; kinds 7 and the default branch guard their values the same
                // way.
                str.getClass();
                Responder responder = (Responder) this.target;
                responder.respond(str);
                return;
            case 7:
                Bitmap bitmap = (Bitmap) obj;
                bitmap.getClass();
                ImageView imageView = (ImageView) ((ImageHolder) this.target).view;
                imageView.setImageBitmap(bitmap);
                return;
            case 12:
                AppSetIdInfo appSetIdInfo = (AppSetIdInfo) obj;
                // Only an ID whose scope equals 2 is stored; any other scope leaves the holder's
                // previous value untouched.
                if (appSetIdInfo.getScope() == 2) {
                    String appSetId = appSetIdInfo.getId();
                    ((AppSetHolder) this.target).appSetId = appSetId;
                    return;
                }
                return;
            default:
                Uri uri = (Uri) obj;
                uri.getClass();
                ErrorRelay errorRelay = (ErrorRelay) this.target;
                // Wraps the relay and uri in a CallbackRunnable of kind 5 and posts it through
                // MainThreadPoster with zero delay, instead of calling the relay directly.
                MainThreadPoster.postDelayed(new CallbackRunnable(5, errorRelay, uri), 0L);
                return;
        }
    }

    @Override
    public void onFailed(BridgeError error) {
        // Failure routing mirrors onSuccess: kind 4 fails the responder, kind 7 drops the error,
        // and every other kind reports it to the relay.
        switch (this.kind) {
            case 4:
                ((Responder) this.target).fail(error);
                return;
            case 7:
                break;
            default:
                ((ErrorRelay) this.target).report(error);
                break;
        }
    }

    /**
     * Builds the request line as a slash plus the endpoint path. When a body is given, a question
     * mark and the body's Base64 text are appended: path ping with bytes {1,2,3} becomes
     * /ping?AQID.
     */
    public void sendRequest(OutputChannel outputChannel, byte[] bArr) {
        MediaTrace.begin();
        try {
            String str = "/" + ((Connection) this.target).endpoint.path;
            if (bArr != null) {
                ((Connection) this.target).hasBody = true;
                str = str + "?" + BaseEncoding.base64().encode(bArr);
            }
            // Writing while holding the shared state's lock keeps concurrent requests on the same
            // connection from interleaving.
            synchronized (((Connection) this.target).state.lock) {
                Writer.write(((Connection) this.target).state, outputChannel, str);
            }
        } catch (Throwable th) {
            // On failure the follow-up MediaTrace access still runs; any throwable it raises is
            // added as suppressed, and the original is rethrown.
            try {
                MediaTrace.INSTANCE.getClass();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        MediaTrace.INSTANCE.getClass();
    }

    @Override
    public void onError(errors.AdError error) {
    }

    @Override
    public void onError(Throwable th) {
        // Passes the error to the observer inside the ObserverHolder, the same holder onSuccess
        // uses for kind 2.
        ResultObserver observer = (ResultObserver) ((ObserverHolder) this.target).observer;
        observer.onError(th);
    }

    @Override
    public void onComplete() {
        ResultObserver observer = (ResultObserver) ((ObserverHolder) this.target).observer;
        observer.onComplete();
    }

    @Override
    public void onFailure(Call call, Exception exc) {
        ((ErrorReporter) this.target).logger.error(LogDomain.UNIFIED_BIDDING, "Error report request failed: %s", exc);
    }

    @Override
    public void onResponse(Call call, Response response) {
        ErrorReporter errorReporter = (ErrorReporter) this.target;
        int responseCode = response.responseCode();
        // Status codes 200 through 299 count as accepted and are logged at debug level; anything
        // else, such as 302 or 500, is logged as an error with the code.
        if (responseCode >= 200 && responseCode < 300) {
            errorReporter.logger.debug(LogDomain.UNIFIED_BIDDING, "Error report request has been accepted by server");
            return;
        }
        errorReporter.logger.error(LogDomain.UNIFIED_BIDDING, "Error report request has not been accepted, response code: %d", Integer.valueOf(responseCode));
    }

    @Override
    public void onInstallReferrerServiceDisconnected() {
    }

    @Override
    public void onInstallReferrerSetupFinished(int responseCode) {
        // Continues on a new thread so this callback returns at once; the response code is handed
        // to the runnable unchanged.
        Thread thread = new Thread(new x0_2(this, responseCode));
        thread.start();
    }

    @Override
    public void onOpenBrowser(MraidWebView mraidWebView, String str, ResultListener resultListener) {
        // Reports a click, then opens the parsed URL through the shared browser handler with a
        // delayed forwarding wrapper around the result listener. A null URL throws before the
        // click is reported; a null context throws after it.
        str.getClass();
        AdEventListener adEventListener = (AdEventListener) this.target;
        adEventListener.onAdClicked();
        Context context = mraidWebView.getContext();
        context.getClass();
        ForwardingCallbackDelayed forwardingCallbackDelayed = new ForwardingCallbackDelayed(resultListener, 0);
        ChromeTabHandler chromeTabHandler = UriLauncher.browserHandler;
        chromeTabHandler.getClass();
        chromeTabHandler.open(context, IntentFactory.parse(str), forwardingCallbackDelayed);
    }

    @Override
    public void onOpenStore(MraidWebView mraidWebView, String str, ResultListener resultListener) {
        // Same flow as onOpenBrowser, except that the result listener is wrapped in
        // ForwardingCallback instead of the delayed variant.
        str.getClass();
        AdEventListener adEventListener = (AdEventListener) this.target;
        adEventListener.onAdClicked();
        Context context = mraidWebView.getContext();
        context.getClass();
        ForwardingCallback forwardingCallback = new ForwardingCallback(resultListener, 0);
        ChromeTabHandler chromeTabHandler = UriLauncher.browserHandler;
        chromeTabHandler.getClass();
        chromeTabHandler.open(context, IntentFactory.parse(str), forwardingCallback);
    }

    @Override
    public void onOpenUrl(MraidWebView mraidWebView, String str, ResultListener resultListener) {
        // Unlike the browser and store paths, no click is reported here. The ClickCallback gets
        // both listeners, and the URL string goes to UriLauncher.launchUrl unparsed.
        str.getClass();
        Context context = mraidWebView.getContext();
        context.getClass();
        ClickCallback clickCallback = new ClickCallback((AdEventListener) this.target, resultListener);
        UriLauncher.launchUrl(context, str, clickCallback);
    }

    @Override
    public void onEvent(Event event) {
        ObserverHolder observerHolder = (ObserverHolder) this.target;
        // Events are emitted through the same ObserverHolder that the success, error and
        // completion paths use.
        Emitter.emit(observerHolder, event);
    }

    @Override
    public void onTokenGenerated(String token) {
        token.getClass();
        TokenContinuation tokenContinuation = (TokenContinuation) this.target;
        // Resumes the continuation that is waiting for a token, after rejecting a null token.
        tokenContinuation.resumeWith(token);
    }

    @Override
    public void onTokenGenerationFailed(String error) {
        // A failure resumes the same continuation with null instead of an error, so the waiting
        // side receives null; the message is only null-checked and then dropped.
        error.getClass();
        TokenContinuation tokenContinuation = (TokenContinuation) this.target;
        tokenContinuation.resumeWith(null);
    }

    @Override
    public void onReady(MraidWebView mraidWebView) {
    }

    @Override
    public void onPrepare(MraidWebView mraidWebView, LoadError loadError) {
        // Preparation marks the wrapper ready; the LoadError argument is not read.
        ShowCallbackWrapper showCallbackWrapper = (ShowCallbackWrapper) ((AdEventListener) this.target);
        showCallbackWrapper.markReady();
    }

    @Override
    public void onMessage(MraidWebView mraidWebView, String str) {
        str.getClass();
    }

    @Override
    public void onVisible(MraidWebView mraidWebView) {
        // Becoming visible is what marks the ad as shown.
        ShowCallbackWrapper showCallbackWrapper = (ShowCallbackWrapper) ((AdEventListener) this.target);
        showCallbackWrapper.markShown();
    }

    @Override
    public void onClose(MraidWebView mraidWebView) {
    }

    @Override
    public void onExpand(MraidWebView mraidWebView) {
        AdEventListener adEventListener = (AdEventListener) this.target;
        ((g1_2) adEventListener).e(mraidWebView);
    }

    @Override
    public void onLoadFailed(MraidWebView mraidWebView, LoadError loadError) {
        ShowCallbackWrapper showCallbackWrapper = (ShowCallbackWrapper) ((AdEventListener) this.target);
        // Load and show failures both convert the LoadError to an AdError2, but they reach
        // separate handler methods: processLoadFail here and processShowFail below.
        AdError2 adErrorFrom = io.sentry.config.a_2.A(loadError);
        showCallbackWrapper.getClass();
        showCallbackWrapper.handler.processLoadFail(adErrorFrom);
    }

    @Override
    public void onShowFailed(MraidWebView mraidWebView, LoadError loadError) {
        ShowCallbackWrapper showCallbackWrapper = (ShowCallbackWrapper) ((AdEventListener) this.target);
        AdError2 adErrorFrom = io.sentry.config.a_2.A(loadError);
        showCallbackWrapper.getClass();
        showCallbackWrapper.handler.processShowFail(adErrorFrom);
    }

    @Override
    public void onShowPrivacy(MraidWebView view, PrivacySheetParams param) {
        WeakReference weakReference = ActivityHolder.activityRef;
        // Prefers the view's activity and falls back to its plain context. CommonUtils then
        // resolves an activity context, which must be non-null before the privacy sheet is shown.
        Context context = view.getActivity();
        if (context == null) {
            context = view.getContext();
        }
        Context context2 = CommonUtils.getActivityContext(context, view);
        context2.getClass();
        PrivacySheet.show(context2, param);
    }

    @Override
    public int r(int line) {
        // The layout methods below all need target to be an android.text.Layout, except getShader,
        // which needs a Shader; r returns how many characters of the line are ellipsized.
        return ((Layout) this.target).getEllipsisCount(line);

    }

    @Override
    public Shader getShader(boolean z) {
        // Returns the held shader whatever the flag is.
        return (Shader) this.target;

    }

    @Override
    public int getLineCount() {
        return ((Layout) this.target).getLineCount();

    }

    @Override
    public int getLineTop(int line) {
        return ((Layout) this.target).getLineTop(line);

    }

    @Override
    public int getLineBottom(int line) {
        return ((Layout) this.target).getLineBottom(line);

    }

    @Override
    public int getLineStart(int line) {
        return ((Layout) this.target).getLineStart(line);

    }

    @Override
    public float c(int line, int offset) {
        // The horizontal position comes from the character offset alone; the line argument is not
        // used.
        return ((Layout) this.target).getPrimaryHorizontal(offset);

    }

    @Override
    public int q(int line) {
        // Returns the offset just past the line's last visible character, so trailing whitespace
        // is excluded.
        return ((Layout) this.target).getLineVisibleEnd(line);

    }

    // Color of the longest foreground-colored span, forced to full opacity.
    @Override
    public Integer e() {
        Layout layout = (Layout) this.target;
        Integer valueOf = null;
        if ((layout.getText() instanceof Spanned)) {
            CharSequence text = layout.getText();
            text.getClass();
            ForegroundColorSpan[] foregroundColorSpanArr = (ForegroundColorSpan[]) ((Spanned) text).getSpans(0, layout.getText().length(), ForegroundColorSpan.class);
            foregroundColorSpanArr.getClass();
            // Starting at Integer.MIN_VALUE lets the first span with valid bounds win, even one of
            // zero length. Ties keep the earlier span because the test is strictly greater.
            int i = Integer.MIN_VALUE;
            for (ForegroundColorSpan foregroundColorSpan : foregroundColorSpanArr) {
                CharSequence text2 = layout.getText();
                text2.getClass();
                int spanStart = ((Spanned) text2).getSpanStart(foregroundColorSpan);
                CharSequence text3 = layout.getText();
                text3.getClass();
                int spanEnd = ((Spanned) text3).getSpanEnd(foregroundColorSpan);
                // Spans not attached to the text report -1 bounds and are skipped.
                if (spanStart != -1 && spanEnd != -1) {
                    int i2 = spanEnd - spanStart;
                    if (i2 > i) {
                        int foregroundColor = foregroundColorSpan.getForegroundColor();
                        valueOf = Integer.valueOf(foregroundColor);
                        i = i2;
                    }
                }
            }
            if (valueOf != null) {
                // OR-ing in 0xff000000 sets alpha to 255, so 0x80336699 becomes 0xFF336699.
                // Unspanned text, or text with no valid span, yields null.
                return Integer.valueOf(((int) valueOf.intValue()) | 0xff000000);
            }
        }
        return null;

    }

    @Override
    public void l(AdResponse apiResponse) {
        // l and g pass an API request's success and failure straight to the AdRequest held in
        // target.
        AdRequest adRequest = (AdRequest) this.target;
        adRequest.processApiRequestSuccess(apiResponse);
    }

    @Override
    public void g(AdError2 error) {
        AdRequest adRequest = (AdRequest) this.target;
        adRequest.processApiRequestFail(error);
    }

    @Override
    public String getFromNetworkParams(String key) {
        // Reads and removes act on the config's live params map, while obtainNetworkParams returns
        // a HashMap copy whose edits do not reach the config.
        NetworkConfig networkConfig = (NetworkConfig) this.target;
        return (String) networkConfig.networkParams.get(key);
    }

    @Override
    public String removeFromNetworkParams(String key) {
        NetworkConfig networkConfig = (NetworkConfig) this.target;
        return (String) networkConfig.networkParams.remove(key);
    }

    @Override
    public Map obtainNetworkParams() {
        NetworkConfig networkConfig = (NetworkConfig) this.target;
        return new HashMap(networkConfig.networkParams);
    }

    @Override
    public Map obtainNetworkMediationConfigs(String... names) {
        // Null or empty names yield null rather than an empty map.
        if (names != null && names.length != 0) {
            return prepareMediationConfigs(Arrays.asList(names));
        }
        return null;
    }

    @Override
    public EnumMap obtainNetworkMediationConfigs(AdsFormat... formats) {
        // Converts the formats to remote names, prepares configs for those names, then maps each
        // returned name back to an AdsFormat. Names with no matching format are dropped. Null or
        // empty input, or no prepared configs, yields null.
        if (formats != null && formats.length != 0) {
            ArrayList arrayList = new ArrayList();
            for (AdsFormat format : formats) {
                arrayList.add(format.getRemoteName());
            }
            Map map = prepareMediationConfigs(arrayList);
            if (map != null) {
                EnumMap enumMap = new EnumMap(AdsFormat.class);
                for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                    AdsFormat format = AdsFormat.byRemoteName((String) entry.getKey());
                    if (format == null) {
                        continue;
                    }
                    enumMap.put(format, (List) entry.getValue());
                }
                return enumMap;
            }
        }
        return null;
    }

    /**
     * For each name, prepares every non-null config through NetworkConfig and keeps only non-null
     * results. A name enters the map only if at least one config survives, and the map is created
     * lazily, so null means nothing survived. For example, names a and b where only b has one
     * preparable config give {b=[prepared]}. A repeated name is processed again and its entry
     * replaced.
     */
    public HashMap prepareMediationConfigs(List list) {
        NetworkConfig networkConfig = (NetworkConfig) this.target;
        HashMap result = null;
        for (String name : (List<String>) list) {
            List configs = (List) networkConfig.typedMediationConfigs.get(name);
            List prepared;
            if (configs != null) {
                prepared = null;
                for (int i = 0; i < configs.size(); i++) {
                    Map config = (Map) configs.get(i);
                    Map preparedConfig;
                    if (config != null) {
                        preparedConfig = networkConfig.prepareTypedMediationConfig(config);
                    } else {
                        preparedConfig = null;
                    }
                    if (preparedConfig != null) {
                        if (prepared == null) {
                            prepared = new ArrayList<>();
                        }
                        prepared.add(preparedConfig);
                    }
                }
            } else {
                prepared = null;
            }
            if (prepared != null) {
                if (result == null) {
                    result = new HashMap<>();
                }
                result.put(name, prepared);
            }
        }
        return result;
    }

    public void setFlag(int index, boolean enabled) {
        // Adds the index when enabled and removes it otherwise; target must be an IndexSet, such
        // as the one the kind-only constructor makes for kind 6.
        IndexSet flags = (IndexSet) this.target;
        if (enabled) {
            flags.add(index);
            return;
        }
        flags.getClass();
        flags.remove(index);
    }

    // Hands the stream over once; later calls return null.
    public InputStream takeStream() {
        InputStream stream = (InputStream) this.target;
        // Clearing target drops this adapter's reference, so the caller owns the stream from here.
        this.target = null;
        return stream;
    }

    @Override
    public void onFailToLoad(AdPhase phase, BridgeError error) {
        PhaseController loader = (PhaseController) this.target;
        ILogger logger = loader.dispatcher;
        LoadNotifier listener = loader.callback;
        // Logs the failure, then removes the phase from the controller's list and releases it
        // before deciding what to report.
        io.sentry.config.a_2.h(logger, true, "onAdPhaseFailToLoad (%s) - %s", new Object[]{phase, error});
        io.sentry.config.a_2.h(loader.dispatcher, false, "removeAndDestroyAdPhaseController (%s)", new Object[]{phase});
        int defaults = Defaults.value;
        loader.phases.remove(phase);
        loader.release(phase);
        com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.k controller = loader.renderState;
        if (controller.b()) {
            if (((AtomicBoolean) controller.d).get()) {
                // Reports a BridgeError with code 1 whose message names the cache type and the
                // original error.
                loader.reportFailure(new BridgeError("Fail to load after show (CacheType - " + loader.cacheType.name + ") - " + error, 1));
                return;
            }
            // compareAndSet(false, true) succeeds only for the first caller, so the expiry path
            // below runs at most once per render state.
            boolean expired = ((AtomicBoolean) controller.m).compareAndSet(false, true);
            if (expired) {
                controller.a(12);
            }
            if (expired) {
                listener.getClass();
                // The notifier holds its AdController weakly, so nothing is notified once it has
                // been collected. The inner controller repeats the one-shot compareAndSet on its
                // own render state before posting an ExpireRunnable.
                AdController innerController = (AdController) ((WeakReference) listener.delegate).get();
                if (innerController != null) {
                    com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.k richState = innerController.renderState;
                    boolean success = ((AtomicBoolean) richState.m).compareAndSet(false, true);
                    if (success) {
                        richState.a(12);
                    }
                    if (success) {
                        ILogger logTarget = innerController.logTarget;
                        io.sentry.config.a_2.h(logTarget, false, "notifyAdExpired");
                        LauncherHolder.post(new ExpireRunnable(innerController, 0));
                    }
                    return;
                }
                return;
            }
            return;
        }
        // Outside the branch above, the load failure reaches the notifier only if the render
        // state's c(false) call returns true.
        if (controller.c(false)) {
            listener.notifyFailToLoad(loader, error);
        }
    }

    @Override
    public void onPhaseFinished(AdPhase phase) {
        PhaseController loader = (PhaseController) this.target;
        ILogger logger = loader.dispatcher;
        io.sentry.config.a_2.h(logger, false, "onAdPhaseLoaded (%s)", new Object[]{phase});
        // Returns early at the first phase not yet loaded, so only the last phase to finish gets
        // past this loop; an empty phase list counts as all loaded.
        Iterator it = ((Iterable) loader.phases).iterator();
        while (it.hasNext()) {
            AdPhase nextPhase = (AdPhase) it.next();
            if (!nextPhase.state.isLoaded()) {
                return;
            }
        }
        // completePhases runs before the render-state check, so it happens even when notifyLoaded
        // is not called.
        loader.completePhases();
        com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.k controller = loader.renderState;
        if (controller.c(true)) {
            loader.callback.notifyLoaded(loader);
        }
    }
}

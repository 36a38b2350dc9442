/*
 * Runs one action chosen by an integer code, fixed at construction, against a single target object
 * that each branch casts to the type it expects. Codes 0 through 28 each have their own branch and
 * any other code falls to the default hide animation. The branches cover executor submission,
 * flushing, socket shutdown, ad loading, MRAID view-state changes, a one-second countdown, a
 * fire-and-forget HTTP GET and player progress ticking. A target of the wrong type throws
 * ClassCastException at the cast, so the code and the target must be chosen together. Some
 * branches reuse this instance: code 27 reposts itself every 16 ms.
 */
package app.tasks2;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdRequest;
import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.richmedia.mraid.RepeatableActionScheduler;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.Socket;
import java.net.URL;
import java.util.Timer;
import java.util.logging.Level;

import actions.RunnableAction;
import adloaders.BannerLoader;
import adloaders.InterstitialLoader;
import adloaders.LoadCallback;
import adobjects.LoadedNativeAdObject;
import adplayer.Bridge;
import adplayer.Controller;
import adplayer.Owner;
import adplayer.PlayerView;
import adplayer.Presenter;
import adplayerui.FadeOutAnimator;
import adplayerui.Log;
import adplayerui.ProgressListener;
import adplayerui.ProgressTicker;
import adplayerui.Restarter;
import adrequests.RequestBuilder;
import app.mivenix.DispatchTask;
import buffers.BufferedSink;
import core.ConfigKey;
import core.Flusher;
import core.Marker;
import ads.timer.PeriodicCountdown;
import counters.CounterUpdater;
import indicator.IndicatorController;
import jobs.SessionTask;
import ads.mraid.AdViewState;
import mraid.ExpandCallback;
import mraid.ExpandController;
import ads.mraid.MraidView;
import mraid.ViewAnchor;
import nativeads.BannerAdLoader;
import nativeads.NativeAdLoader;
import nativeads.NativeLoadCallback;
import nativerequests.RequestFactory;
import parsing.NativeAdParser;
import app.common.PendingRequest2;
import requests.RequestState;
import app.util3.ConnectionHandler;
import app.util3.ErrorSink;
import app.util3.SocketWriter;
import ui.HideAnimator;
import ui.ViewCleaner;
import views.ViewMover;

import kotlin.jvm.functions.Function1;

import ru.zendetec.pinterest.downloader.screens.view.pager.RtlPageIndicatorView;

/**
 * Runs one of several small tasks against {@code target}, selected by {@code taskId}.
 */
public final class TaskDispatcher implements Runnable {
    /**
     * Selects the branch in run(); it is final, so each instance always performs the same action
     * every time it runs.
     */
    public final int taskId;

    /**
     * The object the selected branch casts and acts on. Its required type depends on taskId, and
     * for code 25 it is the URL string itself.
     */
    public final Object target;

    public TaskDispatcher(final Object target, int taskId) {
        this.taskId = taskId;
        this.target = target;
    }

    /**
     * Each call runs exactly one branch and returns; only code 27 schedules a further call of this
     * same instance.
     */
    @Override
    public final void run() {
        switch (taskId) {
            case 0: {
                // Code 0 does no work on this thread; it hands a SessionTask built with code 28,
                // the session and the default key to the session's executor.
                final SessionHolder sessionHolder = (SessionHolder) this.target;
                final Session session = sessionHolder.session;
                final ConfigKey configKey = Constants.DEFAULT_KEY;
                session.executor.execute(new SessionTask(28, session, configKey));
                break;
            }
            case 1: {
                final PendingLoader pendingLoader = (PendingLoader) this.target;
                // The pending field is cleared before the readiness check, so it is already null
                // even when the state is not ready and nothing is flushed.
                pendingLoader.pending = null;
                if (pendingLoader.state.isReady()) {
                    pendingLoader.flush();
                }
                break;
            }
            case 2: {
                final Object inner = ((TaskWrapper) this.target).inner;
                ((Flusher) inner).flush();
                break;
            }
            case 3: {
                final Pipeline pipeline = (Pipeline) this.target;
                // The writer is started only while the pipeline is open; a closed pipeline makes
                // this a no-op.
                if (!pipeline.closed) {
                    pipeline.writer.start();
                }
                break;
            }
            case 4: {
                final PipelineCommand pipelineCommand = (PipelineCommand) this.target;
                // The request is submitted to the pipeline reached through the command's holder,
                // not to one stored on the command itself.
                final Pipeline pipeline2 = pipelineCommand.holder.pipeline;
                final Request request = pipelineCommand.request;
                final Marker marker = Pipeline.DEFAULT;
                pipeline2.submit(request);
                break;
            }
            case 5: {
                ((Closer) this.target).close();
                break;
            }
            case 6: {
                // Teardown runs in three independent try blocks: flush buffered bytes, close the
                // sink, close the socket. A failure in one step is reported to the error sink and
                // the later steps still run.
                final SocketWriter socketWriter = (SocketWriter) this.target;
                final ErrorSink errorSink = socketWriter.errorSink;
                try {
                    final BufferedSink sink = socketWriter.sink;
                    if (sink != null) {
                        final long size;
                        // Only a non-empty buffer is written, and exactly its current size is
                        // passed; for example 512 buffered bytes produce one write of 512.
                        if ((size = socketWriter.buffer.size) > 0L) {
                            sink.write(socketWriter.buffer, size);
                        }
                    }
                }
                catch (IOException ex) {
                    ((ConnectionHandler) errorSink).onError(ex);
                }
                try {
                    // The sink is read again here rather than reused, so this step is decided
                    // independently of whether the flush above succeeded.
                    final BufferedSink sink2 = socketWriter.sink;
                    if (sink2 != null) {
                        sink2.close();
                    }
                }
                catch (IOException ex2) {
                    ((ConnectionHandler) errorSink).onError(ex2);
                }
                try {
                    final Socket socket = socketWriter.socket;
                    if (socket != null) {
                        socket.close();
                    }
                }
                catch (IOException ex3) {
                    ((ConnectionHandler) errorSink).onError(ex3);
                }
                break;
            }
            case 7: {
                final CounterUpdater counterUpdater = (CounterUpdater) this.target;
                final long n = counterUpdater.base;
                // The new limit doubles the base; when doubling does not increase it (n is zero or
                // negative, or the product wraps), Math.max keeps n. Example: base 5 gives 10.
                final long max = Math.max(n * 2L, n);
                final MraidListener mraidListener = (MraidListener) counterUpdater.target;
                // compareAndSet only succeeds if the counter still holds the base it was computed
                // from, so a concurrent change makes this attempt do nothing, and the warning is
                // logged only on success.
                if (mraidListener.counter.compareAndSet(n, max)) {
                    MraidListener.LOG.log(Level.WARNING, "Increased {0} to {1}", new Object[]{mraidListener.name, Long.valueOf(max)});
                    break;
                }
                break;
            }
            case 8: {
                ((ConnectionHandler) this.target).executor.execute(((ConnectionHandler) this.target).task);
                synchronized (((ConnectionHandler) this.target).lock) {
                    ((ConnectionHandler) this.target).maxPending = Integer.MAX_VALUE;
                    ((ConnectionHandler) this.target).drain();
                }
                break;
            }
            case 9: {
                // The referenced runnable is only a presence check: when the reference yields
                // non-null, a RunnableAction built with this dispatcher and code 14 is passed on;
                // when it yields null nothing happens.
                Objects.onNotNull((Runnable) ((RepeatableActionScheduler) this.target).actionRef.get(), new RunnableAction(this, 14));
                break;
            }
            case 10: {
                final PeriodicCountdown periodicCountdown = (PeriodicCountdown) this.target;
                final Function1 function1 = periodicCountdown.onTick;
                final long lastDelay = periodicCountdown.lastDelay;
                // Each tick reports the remaining time and subtracts one second. Example: 2500
                // reports 2500, 1500, 500, then -500 reaches the else branch, which reports 0 and
                // ends the countdown.
                if (lastDelay > 0L) {
                    function1.invoke(lastDelay);
                    final PeriodicCountdown periodicCountdown2 = (PeriodicCountdown) this.target;
                    periodicCountdown2.lastDelay -= 1000L;
                }
                else {
                    final PeriodicCountdown periodicCountdown3 = (PeriodicCountdown) this.target;
                    // The remaining time is clamped to zero before reporting, so listeners never
                    // receive a negative value.
                    periodicCountdown3.lastDelay = 0L;
                    function1.invoke(0L);
                    final PeriodicCountdown periodicCountdown4 = (PeriodicCountdown) this.target;
                    periodicCountdown4.onShortDelay.invoke();
                    // The timer is cancelled and then cleared, so later ticks stop and a null
                    // timer is never cancelled.
                    final Timer timer = periodicCountdown4.timer;
                    if (timer != null) {
                        timer.cancel();
                    }
                    ((PeriodicCountdown) this.target).timer = null;
                }
                break;
            }
            case 11: {
                final InterstitialLoader interstitialLoader = (InterstitialLoader) this.target;
                // Codes 11 and 12 share this pattern: build an AdRequest for the configured ad
                // unit, then load it.
                final AdRequest build = ((RequestBuilder)interstitialLoader.factory).build(interstitialLoader.config.adUnit);
                ((com.bumptech.glide.g) interstitialLoader.owner).getClass();
                interstitialLoader.load(build);
                break;
            }
            case 12: {
                final BannerLoader bannerLoader = (BannerLoader) this.target;
                final AdRequest build2 = ((RequestBuilder)bannerLoader.factory).build(bannerLoader.config.adUnit);
                ((com.bumptech.glide.g) bannerLoader.owner).getClass();
                bannerLoader.load(build2);
                break;
            }
            case 13: {
                ((LoadCallback) this.target).onResult(null);
                break;
            }
            case 14: {
                final RtlPageIndicatorView rtlPageIndicatorView = (RtlPageIndicatorView) this.target;
                ((IndicatorController) rtlPageIndicatorView.host.controller).current().getClass();
                // Any running animation is cancelled first so the 250 ms fade to transparent
                // starts from the current alpha instead of competing with it.
                rtlPageIndicatorView.animate().cancel();
                rtlPageIndicatorView.animate().alpha(0.0f).setDuration(250L);
                break;
            }
            case 15: {
                final PendingRequest2 pendingRequest2 = (PendingRequest2) this.target;
                // The disposable is committed before the callback check, so it happens even for a
                // canceled request or one without a callback.
                PendingRequest2.commitDisposable2(pendingRequest2);
                if (pendingRequest2.callback != null && !pendingRequest2.isCanceled()) {
                    // Only RequestState.Success calls onSuccess; every other state is delivered to
                    // onError with the stored error result.
                    if (pendingRequest2.currentState == RequestState.Success) {
                        pendingRequest2.callback.onSuccess(pendingRequest2.requestResult);
                        break;
                    }
                    else {
                        pendingRequest2.callback.onError(pendingRequest2.errorResult);
                        break;
                    }
                }
                break;
            }
            case 16: {
                final NativeAdLoader nativeAdLoader = (NativeAdLoader) this.target;
                // Codes 16 and 17 repeat the load pattern of codes 11 and 12 with RequestFactory
                // and a NativeAdParser owner check.
                final AdRequest build3 = ((RequestFactory)nativeAdLoader.factory).build(nativeAdLoader.config.adUnit);
                ((NativeAdParser) nativeAdLoader.owner).getClass();
                nativeAdLoader.load(build3);
                break;
            }
            case 17: {
                final BannerAdLoader bannerAdLoader = (BannerAdLoader) this.target;
                final AdRequest build4 = ((RequestFactory)bannerAdLoader.factory).build(bannerAdLoader.config.adUnit);
                ((NativeAdParser) bannerAdLoader.owner).getClass();
                bannerAdLoader.load(build4);
                break;
            }
            case 18: {
                ((NativeLoadCallback) this.target).onResult(null);
                break;
            }
            case 19: {
                ((View) this.target).setClickable(true);
                break;
            }
            case 20: {
                final ExpandController expandController = (ExpandController) this.target;
                final MraidView mraidView = expandController.mraidView;
                final AdViewState getMraidViewState = mraidView.getMraidViewState();
                // A resized view is moved back to its placement anchor and returned to DEFAULT
                // without being closed.
                if (getMraidViewState == AdViewState.RESIZED) {
                    final ViewAnchor anchor = mraidView.placement.anchor;
                    ViewMover.moveTo(mraidView, anchor, null);
                    mraidView.setViewState(AdViewState.DEFAULT);
                }
                else if (getMraidViewState == AdViewState.EXPANDED) {
                    final ViewGroup container = expandController.container;
                    if (container != null) {
                        // For an expanded view the container is emptied and cleaned, then the
                        // reference is dropped so it is not cleaned twice.
                        container.removeAllViews();
                        ViewCleaner.clean(container);
                    }
                    expandController.container = null;
                    final Activity activity = expandController.activity();
                    if (activity != null) {
                        final Integer requestedOrientation = expandController.requestedOrientation;
                        // The saved orientation is applied once and then cleared, so a second
                        // collapse does not reapply it; nothing is restored if the activity is
                        // gone.
                        if (requestedOrientation != null) {
                            activity.setRequestedOrientation((int)requestedOrientation);
                            expandController.requestedOrientation = null;
                        }
                    }
                    mraidView.close();
                }
                else if (mraidView.isInterstitial()) {
                    mraidView.setViewState(AdViewState.HIDDEN);
                    final ExpandCallback callback = expandController.callback;
                    if (callback != null) {
                        callback.onCollapsed(expandController);
                    }
                }
                break;
            }
            case 21: {
                LoadedNativeAdObject.release((LoadedNativeAdObject) this.target);
                break;
            }
            case 22: {
                final Controller controller = ((Bridge) ((PendingTask) this.target).bridge).controller;
                final String pendingUrl = controller.pendingUrl;
                // The pending URL is loaded only if nothing has loaded yet and the URL is neither
                // null nor empty, as TextUtils.isEmpty checks both.
                if (!controller.loaded.get() && !TextUtils.isEmpty((CharSequence) pendingUrl)) {
                    controller.load(pendingUrl);
                    break;
                }
                break;
            }
            case 23: {
                final Controller controller2 = (Controller) this.target;
                // The presenter is set up in a fixed order: attach to the host view, apply any
                // non-zero orientation, set the HTML, bind the listener, run the init script, and
                // evaluate the ready event last.
                controller2.presenter.attach(controller2.hostView);
                final int orientation = controller2.orientation;
                if (orientation != 0) {
                    controller2.presenter.setOrientation(orientation);
                }
                final Presenter presenter = controller2.presenter;
                presenter.setHtml(presenter.settings.html);
                controller2.presenter.bindTo(controller2.listener);
                controller2.presenter.evaluate(controller2.initScript);
                controller2.presenter.evaluate("mraid.fireReadyEvent();");
                break;
            }
            case 24: {
                final com.appodeal.ads.segments.e viewPreDrawWaiter = (com.appodeal.ads.segments.e) this.target;
                for (final View view : (View[]) viewPreDrawWaiter.c) {
                    // A view counts as laid out when either dimension is positive; only a view
                    // with both height and width at most zero gets a pre-draw listener.
                    if (view.getHeight() <= 0 && view.getWidth() <= 0) {
                        // Not laid out yet: retry once the view is about to be drawn
                        view.getViewTreeObserver().addOnPreDrawListener(new com.smaato.sdk.core.mvvm.view.b_2(view, 2, this));
                    }
                    else if (--viewPreDrawWaiter.b == 0) {
                        final DispatchTask onAllDrawn = (DispatchTask) viewPreDrawWaiter.d_3;
                        if (onAllDrawn != null) {
                            onAllDrawn.run();
                            viewPreDrawWaiter.d_3 = null;
                        }
                    }
                }
                break;
            }
            case 25: {
                final String url = (String) this.target;
                HttpURLConnection openConnection = null;
                try {
                    Log.d("Connection to URL: %s", url);
                    final URL url2 = new URL(url);
                    // setFollowRedirects is static, so this applies to every HttpURLConnection in
                    // the process, not just this one.
                    HttpURLConnection.setFollowRedirects(true);
                    openConnection = (HttpURLConnection) url2.openConnection();
                    // Only the connect phase is limited to 5000 ms; getResponseCode below sends
                    // the GET and blocks until a status arrives.
                    openConnection.setConnectTimeout(5000);
                    openConnection.setRequestProperty("Connection", "close");
                    openConnection.setRequestMethod("GET");
                    Log.d("Response code: %d, for URL: %s", Integer.valueOf(openConnection.getResponseCode()), url);
                }
                catch (Exception ex4) {
                    final Object[] array = { url, ex4.getMessage(), ex4.toString() };
                    // Any failure, including a malformed URL, is logged with the URL, the message
                    // and the exception text instead of being thrown.
                    Log.instance.log("Utils", "%s: %s: %s", 4, array);
                }
                finally {
                    if (openConnection != null) {
                        try {
                            // Disconnect runs whether or not the request succeeded, and any
                            // exception it throws is ignored.
                            openConnection.disconnect();
                        }
                        catch (Exception ignored) {
                        }
                    }
                }
                break;
            }
            case 26: {
                final FadeOutAnimator fadeOutAnimator = (FadeOutAnimator) this.target;
                // The animating flag is cleared before the checks, so it ends up false even when
                // no fade starts.
                fadeOutAnimator.animating = false;
                final View view2 = fadeOutAnimator.view;
                if (view2 != null) {
                    if (fadeOutAnimator.anchor == null) {
                        break;
                    }
                    // The 400 ms fade starts only when both the view and the anchor are present,
                    // and fadeOutAnimator.listener receives the animation events.
                    view2.animate().alpha(0.0f).setDuration(400L).setListener(fadeOutAnimator.listener).withLayer();
                    break;
                }
                break;
            }
            case 27: {
                final ProgressTicker progressTicker = (ProgressTicker) this.target;
                final Owner owner = (Owner) progressTicker.owner;
                long elapsed2 = progressTicker.elapsed;
                final PlayerView playerView = (PlayerView) progressTicker.view;
                if (playerView.isShown()) {
                    // The ticker advances only while the player view is shown, by 16 ms per tick,
                    // capped at the duration. Example: duration 5000 and elapsed 4990 give 5000,
                    // then 100 percent and 5 of 5 seconds.
                    elapsed2 = Math.min(progressTicker.duration, elapsed2 + 16L);
                    ((ProgressTicker) this.target).elapsed = elapsed2;
                    final ProgressTicker progressTicker2 = (ProgressTicker) this.target;
                    final long duration = progressTicker2.duration;
                    final float n3 = (float) elapsed2;
                    // The percentage is computed in float; the second counts use integer division,
                    // so 4999 ms reports 4 seconds.
                    final float n4 = 100.0f * n3 / duration;
                    final int n5 = (int)(progressTicker2.duration / 1000L);
                    final int n6 = (int)(((ProgressTicker) this.target).elapsed / 1000L);
                    final ProgressListener progressListener = owner.player.progressView;
                    if (progressListener != null) {
                        progressListener.onProgress(n4, n6, n5);
                    }
                }
                // This check runs even when the view is hidden and elapsed did not advance, so a
                // ticker that has already reached its duration still completes.
                if (elapsed2 >= ((ProgressTicker) this.target).duration) {
                    final PlayerView player2 = owner.player;
                    final FadeOutAnimator progressView = player2.progressView;
                    if (progressView != null) {
                        progressView.complete();
                    }
                    // Playback is finished only if the session has not already finished, resume on
                    // show is set and the volume is above zero.
                    if (!player2.session.finished.get() && player2.resumeOnShow && player2.volume > 0.0f) {
                        player2.finishPlayback();
                    }
                    break;
                }
                // The same instance is reposted every 16 ms until elapsed reaches the duration; a
                // hidden view keeps ticking without advancing.
                playerView.postDelayed((Runnable)this, 16L);
                break;
            }
            case 28: {
                final Restarter restarter = (Restarter) this.target;
                // reset() runs before running is cleared, so the flag stays true until the reset
                // has returned.
                restarter.reset();
                restarter.running = false;
                break;
            }
            default: {
                // Any taskId above 28, or a negative one, ends here and runs the same guarded 400
                // ms fade as code 26, for a HideAnimator target.
                final HideAnimator hideAnimator = (HideAnimator) this.target;
                hideAnimator.animating = false;
                final View view3 = hideAnimator.view;
                if (view3 != null && hideAnimator.anchor != null) {
                    view3.animate().alpha(0.0f).setDuration(400L).setListener(hideAnimator.listener).withLayer();
                }
                break;
            }
        }
    }
}

/*
 * Loads a fullscreen MRAID ad for a network adapter and ties its lifecycle to an optional
 * measurement session. load casts the request, lets an MraidListener accept it and supply the
 * markup, optionally rewrites that markup through a new MeasurementSession, and hands the rest of
 * the work to LauncherHolder.execute. The ad and session fields are shared state that destroy,
 * onShown and onRendererConfigured read later.
 */
package app.bidmachine;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.media3.exoplayer.audio.h;
import androidx.media3.exoplayer.audio.j;

import measurement.BaseMeasurementSession;
import measurement.MeasurementSession;
import measurement.SessionTask;
import measurement.ShowCallbackWrapper;

import network.AdCallback;
import network.AdRequest;
import network.FullscreenAdRequest;
import network.MediaData;
import network.NetworkAd;

import io.bidmachine.ContextProvider;
import io.bidmachine.NetworkAdUnit;
import io.bidmachine.RendererConfiguration;

import java.util.concurrent.atomic.AtomicBoolean;

import launcher.LauncherHolder;
import launcher.LooperHelper;

import app.dispatch2.MultiTaskRunnable;
import app.dispatch2.Logger2;

import app.mivenix.DispatchTask;
import app.common.AdNetworkType;
import app.common.CommonUtils;
import app.common.ErrorLogger;

import ads.mraid.MraidAd;

import ads.render.LoadType;

public final class BidMachineLoader extends NetworkAd {

    /**
     * Guards onRendererConfigured so this loader calls show at most once, even if configuration is
     * reported repeatedly or from several threads.
     */
    public final AtomicBoolean started = new AtomicBoolean(false);
    public MraidAd ad;
    public MeasurementSession session;

    @Override
    public final void load(ContextProvider context, AdRequest request, MediaData mediaData, AdCallback callback, NetworkAdUnit adUnit) {
        // A request of any other type fails here with ClassCastException.
        FullscreenAdRequest fRequest = (FullscreenAdRequest) request;

        MraidListener listener = new MraidListener(callback);
        // If the listener rejects the request, load returns without scheduling anything.
        if (!listener.accepts(fRequest)) {
            return;
        }
        String msg = listener.payload;
        if (msg != null) {
            // FullLoad marks the visibility source as BidMachine; every other mode, including a
            // null one, uses All.
            AdNetworkType networkType = LoadType.FullLoad == listener.loadMode ? AdNetworkType.BidMachine : AdNetworkType.All;
            // The same request must also be a ShowCallbackWrapper, or this cast throws.
            ShowCallbackWrapper lastRequest = ((ShowCallbackWrapper) fRequest);
            lastRequest.delegate.setVisibilitySource(networkType);

            Context contextImpl = context.getApplicationContext();
            String content = msg;
            // When a session is needed, it replaces any earlier session, and the scheduled task
            // receives the prepared markup instead of the raw payload.
            if (listener.needsSession) {
                session = new MeasurementSession(true);
                content = session.prepareMarkup(msg);
            }
            LauncherHolder.execute(new j(listener, fRequest, this, contextImpl, content, 17));
        } else {
            // A null payload is reported through Logger2 instead of scheduling a load.
            Logger2.throwIllegalState("Required value was null.");
        }
    }

    @Override
    public final void destroy() {
        // The two paths are exclusive. With a session, teardown is posted to the main thread, the
        // field is cleared, and the method returns without touching ad here. Without one, ad is
        // destroyed directly.
        MeasurementSession session = this.session;
        if (session != null) {
            MultiTaskRunnable task = new MultiTaskRunnable(this, 11);
            int flag = LooperHelper.flags;
            Looper looper = Looper.myLooper();
            // Looper.myLooper returns null on threads without a looper, so the main looper is used
            // instead.
            Handler handler = new Handler(looper == null ? Looper.getMainLooper() : looper);
            CommonUtils.runOnMainThread(new DispatchTask(session, task, handler, 4));
            this.session = null;
            return;
        }
        MraidAd current;
        // Any throwable from destroy is logged, so ad is still set to null afterwards.
        try {
            current = this.ad;
            if (current != null) {
                current.destroy();
            }
        } catch (Throwable msg) {
            ErrorLogger.log(msg);
        }
        this.ad = null;
    }

    @Override
    public final void onShown() {
        BaseMeasurementSession current = this.session;
        // compareAndSet posts the shown task once per session, even if onShown is called
        // repeatedly or concurrently.
        if (current != null && current.shown.compareAndSet(false, true)) {
            CommonUtils.runOnMainThread(new SessionTask(current, 2));
        }
    }

    @Override
    public final void onActiveChanged(boolean active) {
        LauncherHolder.execute(new h(12, this, active));
    }

    @Override
    public final void onRendererConfigured(RendererConfiguration msg) {
        if (this.started.compareAndSet(false, true)) {
            MraidAd current = this.ad;
            if (current != null) {
                current.show(null);
            }
        }
    }
}

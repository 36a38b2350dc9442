/*
 * Packs many unrelated deferred actions into one Runnable: the int kind picks a branch in run, and
 * the three Object slots are cast to whatever that branch needs. A caller must pair each kind with
 * matching argument types, or run fails with ClassCastException. Branches cover ad-session
 * teardown and error reporting, service and playback callbacks, channel state updates, socket
 * setup, metric rotation, response delivery, view updates and load-failure reporting. Some
 * branches log their own failures; any other failure leaves run through rethrow without being
 * wrapped.
 */
package app.mivenix;

import android.content.ComponentName;
import android.os.Handler;
import android.os.IBinder;
import android.view.View;

import com.android.volley.VolleyError;
import com.appodeal.ads.AdObject;
import com.appodeal.ads.networking.LoadingError;
import com.appodeal.ads.q_2;
import com.appodeal.ads.u5_2;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.iab.omid.library.appodeal.adsession.AdSession;
import com.iab.omid.library.appodeal.adsession.ErrorType;

import app.ads.AdPlaybackMonitor;
import app.ads.AdSessionTracker;
import app.ads.PlaybackMonitorTask;
import app.callback.CallbackAdapter;
import app.listeners.LoadListener;
import app.loader.AdLoader;
import load.LoadError;
import ads.render.LoadType;
import app.service.ServiceConnectionHandler;
import app.views.ViewAction;

import io.grpc.StatusException;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketAddress;
import java.net.URI;
import java.util.Collection;
import java.util.HashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicLong;

import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

import jj.c0_2;
import jj.c2;
import jj.e2_2;
import jj.f2_2;
import jj.g0_2;
import jj.k1;
import jj.u0_2;
import jj.w1;

import app.tasks2.g5;
import app.tasks2.i0_2;
import app.tasks2.i1;
import app.tasks2.j0_2;
import app.tasks2.o2_2;
import app.tasks2.x2_2;

import app.util3.n_2;
import app.util3.o_2;
import app.util3.p_2;
import app.util3.w_2;

import nj.i;

import no.d0_2;

import app.common.CommonUtils;
import app.common.ErrorLogger;

import rj.m;
import rj.u_2;
import rj.v_2;

import u0.l;
import u0.s_2;

/** Runnable whose work is chosen by {@link #kind}; {@link #first}, {@link #second} and {@link #third} are its arguments. */
public final class DispatchTask implements Runnable {
    /**
     * Selects the branch in run. The value 12 is set only by the three-argument constructor, and
     * any value outside 0 to 13 falls to load-failure reporting.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * The slots are crossed: str lands in third and runnable in second, which is the layout kind 0
     * expects (second holds the delayed Runnable, third the Handler).
     */
    public DispatchTask(Object target, Object str, Runnable runnable, int kind) {
        this.kind = kind;
        this.first = target;
        this.third = str;
        this.second = runnable;
    }

    /**
     * Stores the arguments in order as first, second and third.
     */
    public DispatchTask(Object value, Object error, Object networkResponse, int kind) {
        this.kind = kind;
        this.first = value;
        this.second = error;
        this.third = networkResponse;
    }

    /**
     * Fixes kind to 12; the response goes to first, the request to third and the completion
     * callback to second.
     */
    public DispatchTask(l request, s_2 response, Runnable callback) {
        this.kind = 12;
        this.third = request;
        this.first = response;
        this.second = callback;
    }

    /**
     * Each case returns on its own; no branch falls through to the next.
     */
    @Override
    public final void run() { try { switch (kind){
        case 0:
            OmidSession s = (OmidSession) first;
            try {
                // Clearing both event objects first makes any queued AdEventTask, MediaStartTask
                // or MediaVolumeTask for this session skip its work, since those tasks check these
                // fields for null.
                s.mediaEvents = null;
                s.adEvents = null;

                AdSession adSession = s.adSession;
                if (adSession != null) {
                    adSession.finish();
                }
                s.logEvent("destroy");

                Runnable delayedFinish = (Runnable) second;
                // The delayed runnable is optional; when present it is posted on the Handler in
                // third after the session's getFinishDelay.
                if (delayedFinish != null) {
                    ((Handler) third).postDelayed(delayedFinish, s.getFinishDelay());
                }
            } catch (Throwable e4) {
                ErrorLogger.log(e4);
            }
            return;

        case 1:
            OmidSession s2 = (OmidSession) first;
            try {
                if (s2.adSession != null) {
                    s2.adSession.error((ErrorType) second, (String) third);
                    s2.logEvent("error");
                }
            } catch (Throwable e5) {
                ErrorLogger.log(e5);
            }
            return;

        case 2:
            ((q_2) first).g_3.i((u5_2) second, (AdObject) third, LoadingError.TimeoutError);
            return;

        case 3:
            ServiceConnectionHandler connection = (ServiceConnectionHandler) first;
            ComponentName componentName1 = (ComponentName) second;
            connection.onServiceConnected(componentName1, (IBinder) third);
            return;

        case 4:
            AdPlaybackMonitor monitor = (AdPlaybackMonitor) first;
            CommonUtils.runOnMainThread(new PlaybackMonitorTask(monitor, 1));
            ((Handler) third).postDelayed((Runnable) second, 1000L);
            return;

        case 5:
            AdSessionTracker session3 = (AdSessionTracker) first;
            try {
                if (session3.adSession != null) {
                    session3.adSession.error((ErrorType) second, (String) third);
                    // Unlike kind 1, logging here goes through the static
                    // AdSessionTracker.logEvent.
                    AdSessionTracker.logEvent("error");
                }
            } catch (Throwable e6) {
                ErrorLogger.log(e6);
            }
            return;

        case 6:
            ((f2_2) first).execute((e2_2) third);
            return;

        case 7:
            ((j0_2) first).f.e((jj.h) second, (k1) third);
            return;

        case 8:
            i0_2 streamListener = (i0_2) first;
            c2 status = (c2) second;
            k1 metadata = (k1) third;
            streamListener.a.a(status, metadata);
            return;

        case 9:
            o2_2 helper = (o2_2) first;

            jj.q_2 newState = (jj.q_2) third;
            u0_2 picker = (u0_2) second;

            x2_2 channel = helper.b;
            // Only the helper currently stored in channel.x may change the picker; a helper that
            // has been replaced is ignored.
            if (helper == channel.x) {
                channel.y = picker;
                channel.E.h(picker);

                // The picker is installed for every state, but SHUTDOWN is neither logged nor
                // forwarded to r.
                if (newState != jj.q_2.SHUTDOWN) {
                    helper.b.N.b(2, "Entering {0} state with picker: {1}", newState, picker);
                    helper.b.r.c(newState);
                }
            }
            return;

        case 10:
            // Blocks until the latch opens. An interrupt ends the wait early, and the interrupt
            // flag is restored so later blocking calls still see it.
            CountDownLatch latch = (CountDownLatch) second;
            try {
                latch.await();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }

            // source starts over an empty buffer and is replaced only once the socket streams
            // exist, so the finally block always has a source to hand over, even when setup fails.
            n_2 data = new n_2();
            d0_2 source = new d0_2(data);
            Socket socket;
            SSLSession sslSession;
            try {
                p_2 handler = (p_2) first;
                jj.d0_2 proxy = handler.N;
                // Without a proxy the socket connects straight to the address in a. With a proxy,
                // only InetSocketAddress proxies are accepted, and p_2.g builds the socket from
                // proxy fields c, d and e.
                if (proxy == null) {
                    socket = handler.A.createSocket(handler.a.getAddress(), ((p_2) first).a.getPort());
                } else {
                    SocketAddress socketAddress = proxy.b;
                    if (!(socketAddress instanceof InetSocketAddress)) {
                        c2 proxyStatus = c2.n.h("Unsupported SocketAddress implementation " + ((p_2) first).N.b.getClass());
                        throw new StatusException(proxyStatus);
                    }
                    socket = p_2.g(handler, proxy.c, (InetSocketAddress) socketAddress, proxy.d, proxy.e);
                }

                SSLSocketFactory sSLSocketFactory = ((p_2) first).B;
                if (sSLSocketFactory != null) {
                    String target = ((p_2) first).b;
                    URI uri = i1.a(target);
                    // The TLS host comes from the parsed target when it has a host part; otherwise
                    // the raw target string is used.
                    String host = uri.getHost() != null ? uri.getHost() : target;
                    SSLSocket sSLSocket = w_2.a(sSLSocketFactory, socket, host, ((p_2) first).k(), ((p_2) first).E);
                    socket = sSLSocket;
                    sslSession = sSLSocket.getSession();
                } else {
                    sslSession = null;
                }

                // Disables Nagle's algorithm so small writes are sent at once.
                socket.setTcpNoDelay(true);
                oo.h inTimeout = new oo.h(socket);

                InputStream inputStream = socket.getInputStream();
                no.c inSource = new no.c(inputStream, inTimeout);
                // Both stream directions wrap timeout objects bound to this socket.
                no.c source1 = new no.c(inTimeout, inSource);
                source = new d0_2(source1);

                lj.c asyncSink = (lj.c) third;
                oo.h outTimeout = new oo.h(socket);
                OutputStream outputStream = socket.getOutputStream();
                no.b_2 outSink = new no.b_2(1, outputStream, outTimeout);
                no.b_2 sink = new no.b_2(0, outTimeout, outSink);
                // Hands the finished sink and the socket to the async sink in third.
                asyncSink.b(sink, socket);

                p_2 connectionHandler = (p_2) first;
                jj.b_2 u = connectionHandler.u;
                pp.g attributesBuilder = new pp.g(u);
                attributesBuilder.t(c0_2.a, socket.getRemoteSocketAddress());
                attributesBuilder.t(c0_2.b, socket.getLocalSocketAddress());
                attributesBuilder.t(c0_2.c_3, sslSession);
                // The security level is PRIVACY_AND_INTEGRITY only when a TLS session was made,
                // and NONE for a plain socket.
                attributesBuilder.t(g5.a, sslSession == null ? w1.NONE : w1.PRIVACY_AND_INTEGRITY);
                connectionHandler.u = attributesBuilder.g();

            } catch (StatusException e2) {
                ((p_2) first).r(0, nj.a_2.INTERNAL_ERROR, e2.b);
                // A StatusException, such as one for an unsupported proxy address, is reported
                // through r with INTERNAL_ERROR and its status; any other exception goes to o.
                // Both paths return before the lock step below, though the finally block still
                // runs.
                return;
            } catch (Exception e3) {
                ((p_2) first).o(e3);
                return;
            } finally {
                // The frame handler is installed whether or not the connection succeeded
                p_2 transport = (p_2) first;
                // If setup failed before the socket streams were wrapped, this reads from the
                // empty buffer.
                transport.t = new o_2(transport, new i(source));
            }

            Object lock = ((p_2) first).k_3;
            synchronized (lock) {
                // Reached only on success, and runs while holding the lock k_3.
                Preconditions.checkNotNull(socket, "socket");
                if (sslSession != null) {
                    Preconditions.checkNotNull(new g0_2(sslSession));
                }
            }
            return;

        case 11:
            v_2 registrySync = (v_2) first;
            long nanoTime = ((v_2) first).i.a();
            // Stores the current time from i so the later passes share one timestamp.
            registrySync.l = Long.valueOf(nanoTime);

            me.k metricRegistry = ((v_2) first).f;
            // For each entry, zeroes both counters of c and then swaps b and c, so the zeroed pair
            // becomes b and the old b becomes c.
            for (m entry : (Collection<m>) ((HashMap) metricRegistry.c).values()) {
                le.k kVar2 = entry.c;
                ((AtomicLong) kVar2.b).set(0);
                ((AtomicLong) kVar2.c_3).set(0);
                le.k temp = entry.b;
                entry.b = entry.c;
                entry.c = temp;
            }

            rj.p_2 attachment = (rj.p_2) second;
            jj.g callback = (jj.g) third;
            ImmutableList.Builder builder = ImmutableList.builder();
            // Adds one n_2 for each non-null field of the attachment: mode 1 for e, then mode 0
            // for f. With both fields null the list is empty and nothing is called.
            if (attachment.e != null) {
                builder.add((Object) new rj.n_2(attachment, callback, 1));
            }
            if (attachment.f != null) {
                builder.add((Object) new rj.n_2(attachment, callback, 0));
            }
            ImmutableList build = builder.build();

            for (u_2 registrySync1 : (ImmutableList<u_2>) build) {
                v_2 registrySync2 = (v_2) first;
                registrySync1.a(registrySync2.f, registrySync2.l.longValue());
            }

            v_2 registrySync2 = (v_2) first;
            me.k metricRegistry2 = registrySync2.f;
            long nanoTime2 = registrySync2.l.longValue();
            for (m entry2 : (Collection<m>) ((HashMap) metricRegistry2.c).values()) {
                // While d() is false, e counts down by one per run and never drops below zero.
                if (!entry2.d()) {
                    if (entry2.e == 0) {
                        entry2.e = 0;
                    } else {
                        entry2.e -= 1;
                    }
                }
                if (entry2.d()) {
                    long max = Math.max(entry2.a.b.longValue(), entry2.a.c.longValue());
                    // The threshold is d plus e times a.b, with that product capped at the larger
                    // of a.b and a.c. Example: d=1000, e=3, a.b=100 and a.c=500 give a cap of 500
                    // and min(300, 500) = 300, so the threshold is 1300; a timestamp of 1400
                    // exceeds it, and e() is called.
                    long min = entry2.d + Math.min(entry2.e * entry2.a.b.longValue(), max);
                    if (nanoTime2 > min) {
                        entry2.e();
                    }
                }
            }
            return;

        case 12:
            l request = (l) third;
            // A canceled request is finished with "canceled-at-delivery" and gets no response, no
            // error and no callback.
            if (request.isCanceled()) {
                request.finish("canceled-at-delivery");
                return;
            }
            s_2 response = (s_2) first;

            VolleyError error = response.c;
            // c decides which delivery method runs: when c is null the result in a is delivered,
            // otherwise the error in c.
            if (error == null) {
                request.deliverResponse(response.a);
            } else {
                request.deliverError(error);
            }
            // An intermediate response only marks the request, leaving it unfinished; otherwise
            // the request is finished with "done".
            if (response.d) {
                request.addMarker("intermediate-response");
            } else {
                request.finish("done");
            }
            // The callback runs after delivery and after the finish or marking step.
            Runnable runnable = (Runnable) second;
            if (runnable != null) {
                runnable.run();
                return;
            }
            return;

        case 13:
            ViewAction viewAction = (ViewAction) first;
            // Applies the action to the view in third, then runs the optional callback in second.
            viewAction.applyTo((View) third);
            Runnable callback2 = (Runnable) second;
            if (callback2 != null) {
                callback2.run();
            }
            return;

        default:
            CallbackAdapter adCallback = (CallbackAdapter) third;
            LoadError loadError = (LoadError) second;
            AdLoader loader = (AdLoader) first;
            LoadListener loadListener = loader.listener;
            // When the listener is set it must be an AdSessionTracker, or the cast fails.
            if (loadListener != null) {
                ((AdSessionTracker) loadListener).onError(loadError);
            }
            if (adCallback != null) {
                // A PartialLoad that failed after being displayed but before finishing is reported
                // as a new LoadError with code 6. Its message is the load mode, then " load failed
                // after display - ", then the original error. Any other failure passes the
                // original error through.
                if (loader.loadMode == LoadType.PartialLoad && loader.displayed.get() && !loader.finished.get()) {
                    String message = loader.loadMode + " load failed after display - " + loadError;
                    adCallback.onAdLoadFailed(loader, new LoadError(6, message));
                } else {
                    adCallback.onAdLoadFailed(loader, loadError);
                }
            }
            return;
    }} catch (Throwable e) {
        // rethrow lets checked exceptions leave run unchanged despite Runnable's signature.
        throw rethrow(e);
    }}

    /**
     * Only kind 6 gets a custom description, built from second; every other kind uses Object's
     * default.
     */
    @Override
    public String toString() {
        switch (kind){
            default:
                return super.toString();
            case 6:
                return second.toString() + "(scheduled in SynchronizationContext)";
        }
    }

    /**
     * The cast to T is unchecked and erased, so the original Throwable is thrown as is; the
     * RuntimeException return type only lets callers write throw rethrow(e).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

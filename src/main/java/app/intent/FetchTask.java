/*
 * Runs one of two jobs, chosen by the constructor used: a single GET described by an HttpRequest,
 * or a wrapped Worker. For a request it opens the connection through HttpRequest.openConnection,
 * which follows allowed redirects. Every outcome then goes to the request's MediaTaskHolder:
 * results through deliverResult, and failures as an ErrorResult launched on the holder's scope and
 * dispatcher. The connection is disconnected whether the run succeeds or fails.
 */
package app.intent;

import app.adapter.bridge.ErrorResult;
import app.adutil.AdUtils;
import app.adutil.AppHelpers;
import app.bridge2.MediaTaskHolder;
import coroutines.CoroutineLauncher;
import app.dispatch.DispatcherProvider;
import app.task.AbstractTask;
import app.work.Worker;

import com.appodeal.ads.utils.reflection.PinterestPostParser;

import java.net.HttpURLConnection;
import java.util.HashSet;

import kotlinx.coroutines.CoroutineScope;

public final class FetchTask extends AbstractTask {

    /**
     * 0 for an HttpRequest payload and 1 for a Worker; run casts payload according to this value.
     */
    public final int kind;
    public final Object payload;

    public FetchTask(HttpRequest httpRequest) {
        super(0);
        this.kind = 0;
        this.payload = httpRequest;
    }

    public FetchTask(Worker worker) {
        super(0);
        this.kind = 1;
        this.payload = worker;
    }

    @Override
    public final void run() {
        // kind 0 performs the HTTP request, any other kind runs the wrapped worker
        switch (this.kind) {
            case 0:
                HttpRequest httpRequest = (HttpRequest) this.payload;
                MediaTaskHolder mediaTaskHolder = httpRequest.callback;
                HttpURLConnection httpURLConnection = null;
                try {
                    try {
                        // A new empty set starts the redirect history for this run, so each run
                        // may revisit URLs that an earlier run followed.
                        httpURLConnection = httpRequest.openConnection(AppHelpers.appendQueryParams(httpRequest.url, httpRequest.queryParams), new HashSet());
                        int responseCode = httpURLConnection.getResponseCode();
                        // A 200 goes to the parser. A 204 delivers null, which deliverResult turns
                        // into the holder's stored error result rather than a value.
                        if (responseCode != 200) {
                            if (responseCode == 204) {
                                httpRequest.deliverResult(null);
                                return;
                            }
                            // For example, a 500 with message "Internal Server Error" becomes
                            // "Server response code - 500 Internal Server Error". A redirect that
                            // was not followed also lands here with its 3xx code. With no callback
                            // holder the failure is dropped silently.
                            ErrorResult errorResult = new ErrorResult("Server response code - " + responseCode + " " + httpURLConnection.getResponseMessage(), 1);
                            if (mediaTaskHolder != null) {
                                CoroutineLauncher.launch((CoroutineScope) mediaTaskHolder.second, ((DispatcherProvider) mediaTaskHolder.third).dispatcher(), null, new com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.videoplayer.b_2(mediaTaskHolder, errorResult, null, 16), 2);
                                return;
                            }
                            return;
                        }
                        PinterestPostParser parser = httpRequest.responseParser;
                        // Without a parser nothing is read from the body, and the outcome is the
                        // same as for a 204.
                        if (parser == null) {
                            httpRequest.deliverResult(null);
                            return;
                        }
                        try {
                            httpRequest.deliverResult(parser.t(httpURLConnection));
                            return;
                        } catch (Throwable th2) {
                            String message = th2.getMessage();
                            if (message == null) {
                                message = "Unknown error";
                            }
                            ErrorResult errorResult2 = new ErrorResult(message, 1);
                            if (mediaTaskHolder != null) {
                                CoroutineLauncher.launch((CoroutineScope) mediaTaskHolder.second, ((DispatcherProvider) mediaTaskHolder.third).dispatcher(), null, new com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.videoplayer.b_2(mediaTaskHolder, errorResult2, null, 16), 2);
                                return;
                            }
                            return;
                        }
                    } catch (Throwable th3) {
                        String message2 = th3.getMessage();
                        if (message2 == null) {
                            message2 = "Unknown error";
                        }
                        ErrorResult errorResult3 = new ErrorResult(message2, 1);
                        if (mediaTaskHolder != null) {
                            CoroutineLauncher.launch((CoroutineScope) mediaTaskHolder.second, ((DispatcherProvider) mediaTaskHolder.third).dispatcher(), null, new com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.videoplayer.b_2(mediaTaskHolder, errorResult3, null, 16), 2);
                        }
                    }
                } finally {
                    // Also runs after every early return above, so the connection is released on
                    // success, on error and on 204.
                    AdUtils.disconnectQuietly(httpURLConnection);
                }
                return;
            default:
                try {
                    ((Worker) this.payload).run();
                } catch (Throwable th4) {
                    // Exceptions from the Worker are handed to a_2.i instead of escaping run.
                    io.sentry.config.a_2.i(th4);
                }
        }
    }
}

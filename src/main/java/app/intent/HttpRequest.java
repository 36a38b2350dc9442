/*
 * Describes one GET request: URL, headers, query parameters, an optional body parser and a
 * MediaTaskHolder callback. It supplies the two steps FetchTask uses: opening a connection with
 * manual redirect handling, and delivering a string or a stored error to the holder.
 * openConnection recurses once per followed redirect and shares one visited-URL set across the
 * chain. deliverResult launches a coroutine on the holder's scope and dispatcher.
 */
package app.intent;

import android.text.TextUtils;

import app.adapter.bridge.ErrorResult;
import app.adutil.AdUtils;
import app.bridge2.MediaTaskHolder;
import coroutines.CoroutineLauncher;
import app.dispatch.DispatcherProvider;
import app.parsing.ResponseParser;
import app.redirect.RedirectValidator;
import app.request.RequestListener;

import com.appodeal.ads.utils.reflection.PinterestPostParser;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import kotlinx.coroutines.CoroutineScope;

public final class HttpRequest {

    public static final ResponseParser sharedParser = new ResponseParser();
    public RequestListener listener;
    public FetchTask task;
    public final MediaTaskHolder callback;
    public final Map queryParams;
    public final Map requestHeaders;

    public final PinterestPostParser responseParser;
    public final String url;

    /**
     * The first map becomes the request headers and the second becomes the query parameters that
     * FetchTask appends, so callers must keep that order.
     */
    public HttpRequest(String str, HashMap hashMap, HashMap hashMap2, PinterestPostParser parser, MediaTaskHolder mediaTaskHolder) {
        this.url = str;
        this.responseParser = parser;
        this.requestHeaders = hashMap;
        this.queryParams = hashMap2;
        this.callback = mediaTaskHolder;
    }

    public final HttpURLConnection openConnection(String str, Set visited) throws IOException {
        // Because the URL is recorded before it is opened, a redirect pointing back to any earlier
        // URL in the chain, including the first, is not followed.
        visited.add(str);
        URL url = new URL(str);
        HttpURLConnection httpURLConnection = null;
        try {
            httpURLConnection = (HttpURLConnection) url.openConnection();
            // Automatic redirects are off so each hop passes through the validator and visited
            // check below; caching is off so each call reaches the server.
            httpURLConnection.setInstanceFollowRedirects(false);
            httpURLConnection.setUseCaches(false);
            httpURLConnection.setRequestMethod("GET");
            // Headers must be set before getResponseCode connects, and they are reapplied on each
            // hop because each hop is a new connection. A non-String key or value throws
            // ClassCastException, which the catch turns into a disconnect and rethrow.
            for (Map.Entry entry : (Set<Map.Entry>) this.requestHeaders.entrySet()) {
                httpURLConnection.setRequestProperty((String) entry.getKey(), (String) entry.getValue());
            }
            if (httpURLConnection.getResponseCode() != 301 && httpURLConnection.getResponseCode() != 302 && httpURLConnection.getResponseCode() != 303 && httpURLConnection.getResponseCode() != 307 && httpURLConnection.getResponseCode() != 305 && httpURLConnection.getResponseCode() != 308) {
                return httpURLConnection;
            }
            // redirects are followed manually, and only to locations the validator allows
            String headerField = httpURLConnection.getHeaderField("Location");
            // An empty or disallowed Location, or one already opened in this chain, returns the 3xx
            // connection unchanged. FetchTask then reports it as a server error.
            if (!TextUtils.isEmpty(headerField)) {
                if (RedirectValidator.isAllowed(headerField) && !visited.contains(headerField)) {
                    // The redirecting connection is closed before the next hop opens, so only one
                    // connection of the chain is open at a time.
                    AdUtils.disconnectQuietly(httpURLConnection);
                    return openConnection(headerField, visited);
                }
            }
            return httpURLConnection;
        } catch (Throwable th2) {
            AdUtils.disconnectQuietly(httpURLConnection);
            throw th2;
        }
    }

    /**
     * A non-null string is launched to the holder in a b_2 built with 17. Null instead sends the
     * ErrorResult in the holder's fourth slot with 16, the same value FetchTask uses for failures.
     * Nothing happens when there is no holder.
     */
    public final void deliverResult(String str) {
        MediaTaskHolder mediaTaskHolder = this.callback;
        if (mediaTaskHolder != null) {
            DispatcherProvider dispatcherProvider = (DispatcherProvider) mediaTaskHolder.third;
            CoroutineScope coroutineScope = (CoroutineScope) mediaTaskHolder.second;
            if (str != null) {
                CoroutineLauncher.launch(coroutineScope, dispatcherProvider.dispatcher(), null, new com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.videoplayer.b_2(mediaTaskHolder, str, null, 17), 2);
                return;
            }
            ErrorResult errorResult = (ErrorResult) mediaTaskHolder.fourth;
            CoroutineLauncher.launch(coroutineScope, dispatcherProvider.dispatcher(), null, new com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.videoplayer.b_2(mediaTaskHolder, errorResult, null, 16), 2);
        }
    }
}

/*
 * Maps each caseIndex to the matching pinFetchCoroutine case and hands that call to runWithRetry,
 * on a MultiResponseCreator built from session.d_3, together with a case-specific first argument.
 * The request sits in a lambda, so runWithRetry decides when it runs.
 */
package app.downloader.coroutines

import com.appodeal.ads.q4_2
import com.appodeal.ads.utils.reflection.PinterestPostParser
import io.sentry.hints.j
import network.runWithRetry
import response.creators.MultiResponseCreator
import app.pinterest.media.PinMediaFetcher

// Runs the pin request selected by caseIndex through the session's retry wrapper.
suspend fun pinFetchScopeCoroutine(caseIndex: Int, session: q4_2, pinUrl: String): Any? =
    when (caseIndex) {
        0 ->
            MultiResponseCreator(session.d_3 as Function0<*>).runWithRetry(PinMediaFetcher(4), {
                pinFetchCoroutine(0, session, pinUrl)
            })
        1 ->
            MultiResponseCreator(session.d_3 as Function0<*>).runWithRetry(j(4), {
                pinFetchCoroutine(1, session, pinUrl)
            })
        // Only case 2, the GraphQL request, gets PinterestPostParser(5); the other cases pass an
        // object built with 4.
        2 ->
            MultiResponseCreator(session.d_3 as Function0<*>).runWithRetry(PinterestPostParser(5), {
                pinFetchCoroutine(2, session, pinUrl)
            })
        else ->
            MultiResponseCreator(session.d_3 as Function0<*>).runWithRetry(PinMediaFetcher(4), {
                // Any caseIndex outside 0 to 2, negative included, becomes case 3, the
                // plain-cookie page fetch.
                pinFetchCoroutine(3, session, pinUrl)
            })
    }

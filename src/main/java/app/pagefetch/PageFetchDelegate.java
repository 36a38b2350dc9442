/*
 * Casts the delegate to Analytics, which throws ClassCastException for any other type, and
 * forwards to loadPage with 0 for both int arguments after index.
 */
package app.pagefetch;

import app.status.PageRequest;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public interface PageFetchDelegate {
    static Object fetchPage(PageFetchDelegate delegate, String key, int index, PageRequest request, ContinuationImpl continuation) {
        return ((Analytics) delegate).loadPage(key, index, 0, 0, request, continuation);
    }
}

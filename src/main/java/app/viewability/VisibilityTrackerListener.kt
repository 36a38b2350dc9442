/*
 * Two reports that take a nullable ActionCode; the failure report also takes a d value.
 */
package app.viewability

import billing.ActionCode

interface VisibilityTrackerListener {
    fun reportViewability(viewability: ActionCode?)

    fun reportViewabilityFailure(viewability: ActionCode?, adError: com.appodeal.ads.adapters.iab.utils.d)
}

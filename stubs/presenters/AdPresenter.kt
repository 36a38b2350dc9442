// Stand-in for an ad SDK's ad presenter (not served).
package presenters

import adkit.AdFailure
import webads.WebAdController

interface AdPresenter {
    fun onAdLoaded(ad: WebAdController?)

    fun onAdFailed(ad: WebAdController?, failure: AdFailure)
}

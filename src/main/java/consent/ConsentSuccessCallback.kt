/*
 * Resumes a suspended consent-form load once the form arrives.
 */
package consent

import com.appodeal.consent.ConsentForm
import com.appodeal.consent.OnConsentFormLoadSuccessListener
import kotlinx.coroutines.CancellableContinuation

class ConsentSuccessCallback(private val continuation: CancellableContinuation<Result<Any?>>) : OnConsentFormLoadSuccessListener {
    override fun onConsentFormLoadSuccess(consentForm: ConsentForm) {
        // The outer success means the callback fired, and the inner Result carries the form. The
        // failure listener puts its error in an inner failure instead.
        continuation.resumeWith(Result.success(Result.success(consentForm)))
    }
}

package consent

import com.appodeal.consent.ConsentManagerError
import com.appodeal.consent.OnConsentFormLoadFailureListener
import kotlinx.coroutines.CancellableContinuation

/** Built with kind 3 only: a consent form load failure resumes the load with a failed result. */
class ContinuationCallback(private val continuation: CancellableContinuation<Result<Any?>>, private val kind: Int) : OnConsentFormLoadFailureListener {
    override fun onConsentFormLoadFailure(error: ConsentManagerError) {
        continuation.resumeWith(Result.success(Result.failure(error)))
    }
}

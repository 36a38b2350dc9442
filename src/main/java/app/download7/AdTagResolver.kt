/*
 * Resolves a pin url into a single Result by running arrays of TagProvider entries through w1.C,
 * then using w1.y's pick or falling back by tag. resolveBoard calls fetchPinTag first and passes
 * its Result unchanged into resolveTags, unless the error is BOARD_NOT_SUPPORTED_ERROR.
 * resolveTags builds three providers from the URL inside that Result and two from the raw pin url.
 * Each provider's fetch work is a FetchTaskLambda bound back to this resolver, which reads its
 * stores through the public constructor properties.
 */
package app.download7

import app.bridge2.MultiCallbackHolder
import app.bridge2.TypedDispatcher
import app.remoteconfig.ConfigHolder
import auth.AuthorizationManager
import com.appodeal.ads.q4_2
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.h
import com.smaato.sdk.core.remoteconfig.publisher.b_2
import io.bidmachine.w1
import result.ErrorResult
import result.ErrorType2
import result.Result
import result.SuccessResult
import tags.TagCollector
import tags.TagProvider
import java.net.URL

class AdTagResolver(
    val settings: q4_2,
    val pinStore: MultiCallbackHolder,
    val remoteConfig: b_2,
    val boardStore: TypedDispatcher,
    val analytics: ConfigHolder,
    val storage: AuthorizationManager,
) {
    /**
     * Runs the fetch tasks built from the url carried by [result] and from [pinUrl],
     * then picks the outcome: the selected result, else the first result tagged
     * TAG_PINTEREST_OLD or TAG_PINTEREST, else [result]'s own error, else an
     * unknown error.
     */
    suspend fun resolveTags(pinUrl: String, result: Result): Result {
        // The url is null when result is an ErrorResult or holds a null value, and the cast throws
        // when a SuccessResult holds a non-URL value. A null url reaches the three url-based
        // tasks, which throw on url!! if they run.
        val url = ((result as? SuccessResult)?.value as URL?)?.toString()

        // Only the first provider is tagged. Case ids 2, 3 and 4 run on the resolved url, and
        // cases 0 and 1 run on the pin url.
        val providers = arrayOf(
            TagProvider(
                tag = "TAG_PINTEREST",
                fetchTask = FetchTaskLambda(owner = this, url, caseId = 2),
                shouldContinue = NonNullUrlCheck(url, null, 0),
            ),
            TagProvider(
                tag = null,
                fetchTask = FetchTaskLambda(owner = this, url, caseId = 3),
                shouldContinue = NonNullUrlCheck(url, null, 1),
            ),
            TagProvider(
                tag = null,
                fetchTask = FetchTaskLambda(owner = this, url, caseId = 4),
                shouldContinue = h(url, this, null),
            ),
            TagProvider(
                tag = null,
                fetchTask = FetchTaskLambda(owner = this, pinUrl, caseId = 0),
                shouldContinue = DownloadEligibilityCheck(this, null, 0),
            ),
            TagProvider(
                tag = null,
                fetchTask = FetchTaskLambda(owner = this, pinUrl, caseId = 1),
                shouldContinue = DownloadEligibilityCheck(this, null, 1),
            ),
        )

        val tags = w1.C(providers, TagCollector())
        var outcome = w1.y(tags)
        if (outcome == null) {
            val fallbackTags = listOf("TAG_PINTEREST_OLD", "TAG_PINTEREST")
            // The list order sets priority: with tags [TAG_PINTEREST→A, TAG_PINTEREST_OLD→B], the
            // result is B even though A comes first in tags.
            outcome = fallbackTags.firstNotNullOfOrNull { tag ->
                tags.firstOrNull { it.tag == tag }
            }?.result
        }
        // A fresh copy keeps the type and cause of the failed metadata fetch when nothing else
        // produced a result.
        if (outcome == null && result is ErrorResult) {
            outcome = ErrorResult(result.type, result.cause)
        }
        // This fallback carries a bare Throwable with no message.
        return outcome ?: ErrorResult(ErrorType2.UNKNOWN_ERROR, Throwable())
    }

    /**
     * Fetches the pin's data with [fetchPinTag] and then resolves its tags,
     * unless the fetch failed with [ErrorType2.BOARD_NOT_SUPPORTED_ERROR].
     */
    suspend fun resolveBoard(pinUrl: String): Result {
        // The pin data comes from the two-provider run in fetchPinTag, so resolveBoard triggers
        // two rounds of w1.C.
        val metadata = fetchPinTag(pinUrl)
        return when (metadata) {
            is SuccessResult -> {
                val task: suspend (Result) -> Result = { resolveTags(pinUrl, it) }
                task.invoke(metadata)
            }
            is ErrorResult -> {
                // Other errors still go through resolveTags with a null url, and it returns a copy
                // of this same error when no provider yields a result.
                if (metadata.type != ErrorType2.BOARD_NOT_SUPPORTED_ERROR) {
                    val task: suspend (Result) -> Result = { resolveTags(pinUrl, it) }
                    task.invoke(metadata)
                } else {
                    ErrorResult(metadata.type, metadata.cause)
                }
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Runs the two fetch tasks for a pin.
     *
     * @param pinUrl pin url to fetch data for.
     *
     * @return the selected [Result], else the TAG_PINTEREST result, else an unknown error.
     */
    suspend fun fetchPinTag(pinUrl: String): Result {
        val providers = arrayOf(
            TagProvider(
                tag = "TAG_PINTEREST",
                fetchTask = FetchTaskLambda(owner = this, pinUrl, caseId = 5),
                shouldContinue = AlwaysTrueCheck(3, null),
            ),
            TagProvider(
                tag = null,
                fetchTask = FetchTaskLambda(owner = this, pinUrl, caseId = 6),
                shouldContinue = DownloadEligibilityCheck(this, null, 2),
            ),
        )

        val tags = w1.C(providers, TagCollector())
        // This fallback looks only for TAG_PINTEREST, the tag of the case 5 provider.
        val outcome = w1.y(tags) ?: tags.firstOrNull { it.tag == "TAG_PINTEREST" }?.result
        return outcome ?: ErrorResult(ErrorType2.UNKNOWN_ERROR, Throwable())
    }
}

/*
 * Fetches media into a file, reads icon click data out of VAST XML, resends a request on a fixed
 * retry schedule, and keeps premium, billing and paywall state in step with stored data. The
 * download deletes any old file first, checks the HTTP status, then streams the body to disk, and
 * on a timeout it reports whether the status check had been passed. The XML walk keeps only the
 * current element's direct children and writes its results into caller-owned holders. The retry
 * loop checks the network before each attempt. The remaining functions read or update view-model
 * and repository state.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media

import billing2.BillingRepository
import app.billing.BillingProduct
import app.billing.ProductInfo
import com.android.billingclient.api.Purchase
import com.bumptech.glide.send
import com.bumptech.glide.summary
import com.moloco.sdk.internal.MolocoLogger
import com.moloco.sdk.internal.publisher.ApplicationContextProvider
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.isBeforeFirstTag
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.readText
import com.moloco.sdk.xenoss.sdkdevkit.android.persistenttransport.PersistentRequestSender
import app.download4.DownloadInfoErrorItem
import app.download4.DownloadPostErrorItems
import app.download5.DownloadViewModel
import errorreport.reportError
import events.EventData
import io.ktor.client.statement.bodyAsChannel
import io.ktor.util.cio.writeChannel
import io.ktor.utils.io.copyAndClose
import java.io.File
import kotlin.jvm.internal.Ref
import kotlin.math.rint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import app.downloader.coroutines.ContextBundle
import mediamapping.toLocalMedia
import mediasource.MediaDownloadSource
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import app.billing.model.PaymentType
import paywall.PaywallViewModel
import premium.PremiumViewModel
import premiumstate.Free
import premiumstate.Premium
import products.ProductIds
import app.post.model.SaleTimerState

private const val LEGACY_TAG = "LegacyMediaDownloader"

private const val NON_PERSISTENT_TAG = "NonPersistentRequest"

/**
 * Downloads media from the network into [target].
 */
internal suspend fun downloadLegacyMedia(
    downloadMediaSource: MediaDownloadSource,
    url: String,
    target: File,
): MediaDownloadResult {
    // Set once the response status has been checked, so a timeout can tell whether the request had completed
    var requestCompleted = false

    try {
        MolocoLogger.info(LEGACY_TAG, "Fetching asset from network: $url")
        // A false result returns NOT_COMPLETED before the target file is touched, so any older
        // file stays in place.
        val completed = downloadMediaSource.httpClient.awaitWithin(5000L)
        if (!completed) {
            return DownloadOutcome.NOT_COMPLETED
        }

        // First clear any previous file
        if (target.exists()) {
            MolocoLogger.info(LEGACY_TAG, "Deleting existing file and re-downloading it")
            // Deleting before the request means a later status error leaves no file at target at
            // all.
            target.delete()
        }

        // Download the url lazily as a stream
        val resp = downloadMediaSource.fetch(url)
        // Only 4xx and 5xx statuses are rejected: 404 gives CLIENT_ERROR and 503 gives
        // SERVER_ERROR, while any other status, 3xx included, falls through and its body is
        // written to disk.
        if (resp.status.value in 400..499) {
            MolocoLogger.error(LEGACY_TAG, "Failed to fetch media from url: $url, status: ${resp.status}")
            return DownloadOutcome.CLIENT_ERROR
        }
        if (resp.status.value in 500..599) {
            MolocoLogger.error(LEGACY_TAG, "Failed to fetch media from url: $url, status: ${resp.status}")
            return DownloadOutcome.SERVER_ERROR
        }
        // Set only after both status checks pass, so a timeout during the body copy reports the
        // completed variant.
        requestCompleted = true

        val stream = resp.bodyAsChannel()
        // Streams the body into the file channel and closes it; the count returned is logged next
        // to the file length on disk.
        val bytes = stream.copyAndClose(target.writeChannel())
        MolocoLogger.info(LEGACY_TAG, "Downloaded full response: ${resp.summary()} and saved to disk: $bytes bytes, file size: ${target.length()}")
        return DownloadedFile(target)
    } catch (e: TimeoutCancellationException) {
        val message = if (requestCompleted) {
            "HTTP_REQUEST_COMPLETE_TIMEOUT"
        } else {
            "HTTP_REQUEST_NOT_COMPLETE_TIMEOUT"
        }
        downloadMediaSource.errorSink.reportError(message)
        if (requestCompleted) {
            MolocoLogger.error(LEGACY_TAG, "Timeout occurred after request had completed: $url")
        } else {
            MolocoLogger.error(LEGACY_TAG, "Timeout occurred when still waiting for request to complete: $url")
        }
        // After reporting, the timeout surfaces to the caller as an exception instead of a
        // MediaDownloadResult.
        throw ResponseTimeoutException()
    } catch (e: Exception) {
        MolocoLogger.error("LegacyMediaDownloader", "Failed to fetch media from url: $url", e)
        // Every other failure becomes a result value through the mapper, so callers only need to
        // handle the timeout exception.
        return MediaErrorMapper.toErrorType(e)
    }
}

/**
 * Walks the element under the parser, starting on its START_TAG, and stops at its matching
 * END_TAG. The collected click data goes into the two holders passed in.
 */
private suspend fun CoroutineScope.iterateVastIconTags(
    parser: XmlPullParser,
    iconClickThrough: Ref.ObjectRef<String?>,
    iconClickTrackingCollector: ArrayList<String>,
) {
    ensureActive()
    // Moves past the document prolog so that a fresh parser lands on its first tag.
    if (isBeforeFirstTag(parser)) {
        parser.nextTag()
    }
    // An empty document returns with both holders untouched.
    if (parser.eventType == XmlPullParser.END_DOCUMENT) {
        return
    }
    if (parser.eventType != XmlPullParser.START_TAG) {
        throw XmlPullParserException("iterateCurrentTagEvents call is allowed only for START_TAG event")
    }
    // Depth is recorded so that relative depth 0 is the element itself and 1 is its direct
    // children; deeper tags match neither branch and are skipped.
    val depth = parser.depth
    while (parser.depth >= depth) {
        when (parser.depth - depth) {
            0 -> {
                if (parser.eventType != XmlPullParser.START_TAG) {
                    if (parser.eventType == XmlPullParser.TEXT && !parser.text.isNullOrBlank()) {
                        parser.text.trim().toString()
                    } else if (parser.eventType == XmlPullParser.END_TAG) {
                        // The END_TAG at the element's own depth closes it and ends the walk.
                        break
                    }
                }
            }
            1 -> when (parser.eventType) {
                XmlPullParser.START_TAG -> {
                    when (parser.name) {
                        "IconClickThrough" -> {
                            // Overwritten each time, so when several IconClickThrough tags appear,
                            // the last one wins.
                            iconClickThrough.element = readText(parser)
                        }

                        "IconClickTracking" -> {
                            // Each non-null tracking text is appended in document order, so
                            // duplicates are kept.
                            readText(parser)?.let { iconClickTrackingCollector.add(it) }
                        }
                    }
                }
            }
        }
        parser.next()
    }
}

/**
 * Makes at most five send attempts and returns on the first one that reports success. Nothing
 * signals the caller when all five fail.
 */
internal suspend fun PersistentRequestSender.retryNonPersistentRequest(
    data: ByteArray,
    url: String,
    event: EventData,
) {
    repeat(5) {
        // The network is rechecked on every attempt; when it is down, the attempt counts as failed
        // without sending.
        val isNetworkAvailable = PersistentRequestSender.isNetworkAvailable(ApplicationContextProvider.get(null))
        MolocoLogger.info(NON_PERSISTENT_TAG, "Network available: $isNetworkAvailable for non persistent request")
        val res = if (isNetworkAvailable) {
            encoder.send(url, data, event, null)
        } else {
            false
        }
        if (res) {
            return
        }
        // The wait also runs after the fifth failure, so the worst case spends 50 seconds in
        // delays.
        delay(10000L)
    }
}

/**
 * Returns true if any stored entity for the key converts to local media that settings mark as
 * premium. Entities that convert to null count as false, and an empty lookup returns false.
 */
private suspend fun hasDownloadedMediaPremium(repository: ContextBundle, key: String): Boolean {
    val entities = repository.mediaDao.findMedia(key)
    return entities.any {
        val localMedia = it.toLocalMedia()
        if (localMedia != null) repository.settings.isPremiumLocal(localMedia) else false
    }
}

private suspend fun refreshPremiumPurchaseType(viewModel: PremiumViewModel) {
    // A null payment type leaves all premium state unchanged.
    val current = viewModel.current.state.value ?: return
    when (current) {
        PaymentType.SUBSCRIPTION -> viewModel.premiumState.post(viewModel.loadSubscriptionState())
        PaymentType.LIFETIME -> {
            val productId = viewModel.purchases.store.lastProductId()
            // An unconsumed last lifetime product is posted as pending instead of reloading the
            // lifetime state.
            if (productId != null && !viewModel.purchases.store.isConsumed(productId)) {
                viewModel.pendingProductId.post(productId)
            } else {
                viewModel.premiumState.post(viewModel.loadLifetimeState())
            }
        }
    }
}

private suspend fun deleteDownloadedIds(viewModel: DownloadViewModel, infos: List<DownloadInfoErrorItem>) {

    // Deletes one id at a time in list order, each deletion suspending before the next starts.
    for (it in infos) viewModel.repository.deleteDownload(it.id)
}

private suspend fun deleteDownloadedErrorIds(viewModel: DownloadViewModel, item: DownloadPostErrorItems) =
    item.errorIds.forEach { viewModel.repository.deletePostError(it) }

/**
 * Purchases are processed one after another in list order.
 */
private suspend fun handlePurchaseList(repository: BillingRepository, purchases: List<Purchase>) = purchases.forEach { purchase ->
    repository.process(purchase)
}

/**
 * Ids in the premium set reset the status to Free, ids in the trial set hide the free-premium and
 * special-offer flags, and both clear the stored premium mark. Ids in neither set are ignored, and
 * an id in both sets takes only the premium branch.
 */
private suspend fun checkBillingProducts(viewModel: PaywallViewModel, productItem: List<BillingProduct>) = productItem.forEach {
    when (it.id) {
        in ProductIds.premiumProducts -> {
            viewModel.premiumStatus.state.update(Free)
            viewModel.repository.markPremium(false)
        }
        in ProductIds.trialProducts -> {
            viewModel.premiumForFree.update(false)
            viewModel.specialOfferVisible.update(false)
            viewModel.repository.markPremium(false)
        }
    }
}

private suspend fun updateLifetimeSaleTimer(viewModel: PaywallViewModel, productDetails: List<ProductInfo>) {
    val premiumStatus = viewModel.premiumStatus
    val repository = viewModel.repository
    // The sale is never shown to a premium user or when the sale is not eligible.
    if (premiumStatus.state.flow.value is Premium) return
    if (!viewModel.isSaleEligible()) return

    val lifetimeId = repository.remoteConfig.getString("LIFETIME_PREMIUM_ID")
    val lifetimeStrikethroughId = repository.remoteConfig.getString("LIFETIME_PREMIUM_STRIKETHROUGH_ID")

    // Both products must be present under their exact configured ids, otherwise nothing is posted.
    val lifetimePremiumProduct = productDetails.find { it.id == lifetimeId } ?: return
    val lifetimePremiumStrikethroughProduct = productDetails.find { it.id == lifetimeStrikethroughId } ?: return

    // save percentage
    val priceMicros = lifetimePremiumProduct.priceAmountMicros
    val strikethroughMicros = lifetimePremiumStrikethroughProduct.priceAmountMicros
    // Guards the division below against a zero strikethrough price and skips free products.
    if (priceMicros == 0L || strikethroughMicros == 0L) return

    // With a price of 30,000,000 micros and a strikethrough of 50,000,000, 3e9/5e7 is 60.0, so the
    // saving is 40. rint rounds halves to even, so 62.5 gives 62 and a saving of 38.
    val savePercentage = 100 - rint(priceMicros * 100f / strikethroughMicros).toInt()

    // read timer end millis
    val timerEndMillis = repository.settings.preferences.sharedPreferences
        .getLong("KEY_LIFETIME_PREMIUM_SALE_TIMER_END_MILLIS", 0L)
    // post timer state
    premiumStatus.showSale(SaleTimerState(savePercentage, timerEndMillis))

    // The sale state posted just above carries an end time of 0 when the timer preference was
    // never written.
    viewModel.specialOfferVisible.update(viewModel.isSpecialOfferAvailable())

    // update premium for free state
    val premiumForFreeEnabled = repository.settings.preferences.sharedPreferences
        .getBoolean("KEY_PREMIUM_FOR_FREE_ENABLED", false)
    // Defaults to false when the preference is unset.
    viewModel.premiumForFree.update(premiumForFreeEnabled)
}

/*
 * Provides three suspend helpers for downloads. One turns an item's percentage into overall and
 * per-post progress and stores the per-post value. One retries a connectivity check with pauses.
 * One converts responses with status 300 or above into Ktor exceptions. The progress helper is an
 * extension on the worker delegate and reads and writes its startTime and downloadedCount, so
 * calls on one delegate share one throttle clock.
 */
package app.download

import androidx.room.RoomDatabase
import androidx.room.util.DBUtil
import app.bridge2.DownloadPostCountUpdate
import coroutines.CoroutineLauncher
import app.helpers.CoreHelpers
import app.network.HttpResponseWrapper
import app.notification.PageRequest
import app.text.TextCharsets
import com.bumptech.glide.d
import com.moloco.sdk.internal.MolocoLogger
import com.moloco.sdk.internal.publisher.e0_2
import com.moloco.sdk.xenoss.sdkdevkit.android.persistenttransport.h
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.plugins.RedirectResponseException
import io.ktor.client.plugins.ResponseException
import io.ktor.client.plugins.ServerResponseException
import io.ktor.utils.io.charsets.MalformedInputException
import net.brasanix.client.MainViewModel
import net.brasanix.client.ResponseValidationKeys

class DownloadTask(

) {
    suspend fun DownloadMediaWorkerDelegate.updateProgress(
        progress: Int,
        target: DownloadProperty
    ) {
        val post = target.post
        // Each post gets an equal share of 100; with 4 posts, failedCount 2 and progress 50 this
        // gives 25*2 + 0.25*50 = 62.5, stored as 62.
        val postShare = 100f / getTotalPostCount()
        val totalProgress = postShare * failedCount + (postShare / 100f) * progress.toFloat()
        downloadedCount = totalProgress.toInt()
        val t = System.currentTimeMillis()
        // Throttle database updates to one per 100 ms, but always write the final value
        if (progress == 100 || t - startTime > 100) {
            startTime = t
            // Per-post percentage from finished media plus the current item; with countMedia 4,
            // one downloaded and progress 50 this is 25 + 12.5, written as 37.
            val p = (100f / post.countMedia) * post.countDownloadedMedia + (100f / post.countMedia / 100f) * progress.toFloat()
            val dao = components.database().downloadPostInfoDao()
            // Blocking Room call, so the coroutine's thread waits for the count update before the
            // notification refresh.
            DBUtil.performBlocking(
                dao.db as RoomDatabase,
                false,
                true,
                DownloadPostCountUpdate(p.toInt(), post.downloadPostInfoId, 0)
            )
            showResultNotification(PageRequest.DOWNLOAD)
        }
    }

    suspend fun pollNetwork(
        unique: h,
        sid: String
    ) {
        // At most five tries with a 10 s pause after each failed one, so the function returns
        // after about 50 s even if never connected.
        for (index in 0 until 5) {
            val connected =
                h.b(e0_2.c(null))
            MolocoLogger.info(
                "NonPersistentRequest",
                "Network available: $connected for non persistent request"
            )
            if (connected && d.h(unique.a, sid)) {
                break
            }
            CoroutineLauncher.delay(10000L)
        }
    }

    suspend fun HttpResponseWrapper.validateResponse() {
        val transientCall = call().getAttributes().get(MainViewModel.shouldValidateKey) as Boolean
        if (!transientCall) {
            ResponseValidationKeys.pluginKey.log("Skipping default response validation for ${call().request().getUrl()}")
            return
        }

        val statusCode = status().value
        val response = call()
        if (statusCode < 300) return

        // The marker set below stops the same response from being validated twice.
        if (response.getAttributes().toMap().containsKey(ResponseValidationKeys.validateKey)) return
        val subscription = d.D(response)

        subscription.getAttributes().put(ResponseValidationKeys.validateKey, Unit)

        val body = subscription.response()

        val responseBody = try {
            CoreHelpers.readText(body, TextCharsets.DEFAULT)
        } catch (cause: MalformedInputException) {
            "<body failed decoding>"
        }

        // For example, 404 gives ClientRequestException, while codes of 600 or more give the plain
        // ResponseException.
        val exception = when (statusCode) {
            in 300..399 -> RedirectResponseException(body, responseBody)
            in 400..499 -> ClientRequestException(body, responseBody)
            in 500..599 -> ServerResponseException(body, responseBody)
            else -> ResponseException(body, responseBody)
        }

        ResponseValidationKeys.pluginKey.log("Default response validation for ${call().request().getUrl()} failed with $exception")
        throw exception
    }

}

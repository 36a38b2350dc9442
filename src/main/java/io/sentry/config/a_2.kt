package io.sentry.config

import com.fasterxml.jackson.databind.ObjectMapper
import com.moloco.sdk.internal.publisher.e1_2
import com.moloco.sdk.internal.publisher.f0_2
import com.moloco.sdk.publisher.AdFormatType
import com.moloco.sdk.publisher.BannerAdShowListener
import com.moloco.sdk.publisher.MolocoAd
import io.reactivex.exceptions.Exceptions
import java.net.ConnectException
import java.net.NoRouteToHostException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import okio.buffer

open class a_2(@JvmField val type: Int) {
    companion object {
    /** The revenue data of a MobileFuse ad: none, as no ad network is served. */
    @JvmStatic
    fun b(ad: com.mobilefuse.sdk.MobileFuseInterstitialAd?) = com.appodeal.ads.modules.common.internal.adunit.ImpressionLevelData()

    /** A MobileFuse error: with no ads, a no-fill. */
    @JvmStatic
    fun c(error: com.mobilefuse.sdk.AdError) = com.appodeal.ads.networking.LoadingError.NoFill

    /** The revenue data of a MobileFuse banner: none, as no ad network is served. */
    @JvmStatic
    fun b(ad: com.mobilefuse.sdk.MobileFuseBannerAd?) = com.appodeal.ads.modules.common.internal.adunit.ImpressionLevelData()

    @JvmStatic
    fun j(sink: okio.Sink?): okio.BufferedSink = sink!!.buffer()

    @JvmStatic
    fun k(source: okio.Source?): okio.BufferedSource = source!!.buffer()

    /** The Moloco banner's show listener: hands each event to the publisher's listener. */
    @JvmStatic
    fun e(
        listener: BannerAdShowListener?, service: com.moloco.sdk.internal.services.q_2, events: com.moloco.sdk.internal.services.events.c,
        first: f0_2?, second: f0_2?, formatType: AdFormatType, recorder: com.moloco.sdk.acm.recorder.c,
    ): e1_2 = object : e1_2 {
        override fun onAdClicked(ad: MolocoAd) { listener?.onAdClicked(ad) }

        override fun onAdHidden(ad: MolocoAd) { listener?.onAdHidden(ad) }

        override fun onAdShowSuccess(ad: MolocoAd) { listener?.onAdShowSuccess(ad) }
    }

    /** Logs the formatted message for an ad SDK's logger, as an error when [error] is set. */
    @JvmStatic
    fun h(logger: Any?, error: Boolean, format: String, vararg args: Any?) {
        val message = if (args.isEmpty()) format else String.format(format, *args)
        if (error) android.util.Log.e(logger?.toString() ?: "Ads", message) else android.util.Log.d(logger?.toString() ?: "Ads", message)
    }

    /** An ad SDK's load error as its error type. */
    @JvmStatic
    fun A(error: load.LoadError) = errors.AdError2("Load error " + error.code, error.code)

    /** Logs an error an ad SDK caught. */
    @JvmStatic
    fun i(throwable: Throwable) = android.util.Log.e("Ads", throwable.toString(), throwable)

    /** The value as JSON. */
    @JvmStatic
    fun B(value: Any?): String = ObjectMapper().writeValueAsString(value)

    /** True for a failure to reach the network: no connection, unknown host or a timed-out socket. */
    @JvmStatic
    fun t(throwable: Throwable): Boolean =
        throwable is UnknownHostException || throwable is ConnectException || throwable is SocketTimeoutException || throwable is NoRouteToHostException

    /** Rethrows a fatal error (VirtualMachineError, ThreadDeath, LinkageError). */
    @JvmStatic
    fun z(throwable: Throwable) = Exceptions.throwIfFatal(throwable)

    /** The message shown for a download whose info step failed with [kind]. */
    @JvmStatic
    fun q(kind: app.errors2.ServerErrorKind?, context: android.content.Context): String = context.getString(
        when (kind) {
            app.errors2.ServerErrorKind.NEED_LOGIN_ERROR -> ru.zendetec.pinterest.downloader.R.string.error_need_login
            app.errors2.ServerErrorKind.PRIVATE_BOARD_ERROR -> ru.zendetec.pinterest.downloader.R.string.error_private_board
            app.errors2.ServerErrorKind.BOARD_NOT_SUPPORTED_ERROR -> ru.zendetec.pinterest.downloader.R.string.error_board_not_supported
            app.errors2.ServerErrorKind.NOT_FOUND_ERROR -> ru.zendetec.pinterest.downloader.R.string.error_not_found
            app.errors2.ServerErrorKind.NO_MEDIA_ERROR -> ru.zendetec.pinterest.downloader.R.string.error_no_media
            app.errors2.ServerErrorKind.NO_DATA_ERROR -> ru.zendetec.pinterest.downloader.R.string.error_no_data
            app.errors2.ServerErrorKind.SERVER_ERROR -> ru.zendetec.pinterest.downloader.R.string.error_server
            app.errors2.ServerErrorKind.CAPTCHA_ERROR -> ru.zendetec.pinterest.downloader.R.string.error_captcha
            app.errors2.ServerErrorKind.TOO_MANY_REQUESTS_ERROR -> ru.zendetec.pinterest.downloader.R.string.error_too_many_requests
            else -> ru.zendetec.pinterest.downloader.R.string.error_download_message
        }
    )

    /** A post's rows as the main screen's grid shows them. */
    @JvmStatic
    fun C(record: app.relations.DownloadRecord) = app.post.Post(
        record.ids.id,
        record.postEntity?.let { app.post.PostInfo2(it.id, it.url, it.username, it.caption, it.thumbnailPath, it.type) },
        record.mediaEntity?.let {
            app.post.DownloadPostInfo(it.id, it.workerId, it.downloadId, it.countMedia, it.countDownloadedMedia, it.isDownloading, it.isErrorShowed, it.isErrorViewed, it.error)
        },
    )
}
}

package io.bidmachine

import java.net.URL
import result.Result
import result.SuccessResult
import ru.zendetec.pinterest.downloader.core.data.response.exceptions.NoPinIdException
import tags.TagCollector
import tags.TagProvider

/** Runs the sources of a pin in order and picks the outcome. */
object w1 {
    /** Throws NoPinIdException when the url names no pin id. */
    /** The revenue data of a LevelPlay ad: none, as no ad network is served. */
    @JvmStatic
    fun d(adInfo: com.unity3d.mediation.LevelPlayAdInfo) = com.appodeal.ads.modules.common.internal.adunit.ImpressionLevelData()

    /** A LevelPlay load error: with no ads, a no-fill. */
    @JvmStatic
    fun e(error: com.unity3d.mediation.LevelPlayAdError) = com.appodeal.ads.networking.LoadingError.NoFill

    @JvmStatic
    fun A(url: URL) {
        if (url.path.substringAfter("/pin/", "").substringBefore("/").isEmpty()) throw NoPinIdException(url.toString())
    }

    /** True while no source has succeeded. */
    @JvmStatic
    fun B(result: Result?): Boolean = result !is SuccessResult

    /** Runs each source whose check passes, given the result of the last source that ran. */
    @Suppress("UNCHECKED_CAST")
    suspend fun C(providers: Array<TagProvider>, collector: TagCollector): TagCollector {
        var last: Result? = null
        for (provider in providers) {
            if (!((provider.shouldContinue as suspend (Any?, Any?) -> Any?).invoke(collector, last) as Boolean)) continue
            val result = provider.fetchTask(collector, last) as Result
            collector.add(TagCollector.Entry(provider.tag, result))
            last = result
        }
        return collector
    }

    /** The first success, if any. */
    @JvmStatic
    fun y(tags: TagCollector): Result? = tags.firstOrNull { it.result is SuccessResult }?.result

    /** The message shown for a download that failed with [kind]. */
    @JvmStatic
    fun z(kind: app.errors2.DownloadErrorKind?, context: android.content.Context): String = context.getString(
        when (kind) {
            app.errors2.DownloadErrorKind.NEED_LOGIN_ERROR -> ru.zendetec.pinterest.downloader.R.string.error_need_login_message
            app.errors2.DownloadErrorKind.PRIVATE_BOARD_ERROR -> ru.zendetec.pinterest.downloader.R.string.error_private_board_message
            app.errors2.DownloadErrorKind.BOARD_NOT_SUPPORTED_ERROR -> ru.zendetec.pinterest.downloader.R.string.error_board_not_supported_message
            app.errors2.DownloadErrorKind.NOT_FOUND_ERROR -> ru.zendetec.pinterest.downloader.R.string.error_not_found_message
            app.errors2.DownloadErrorKind.NO_MEDIA_ERROR -> ru.zendetec.pinterest.downloader.R.string.error_no_media_message
            app.errors2.DownloadErrorKind.NO_DATA_ERROR -> ru.zendetec.pinterest.downloader.R.string.error_no_data_message
            app.errors2.DownloadErrorKind.SERVER_ERROR -> ru.zendetec.pinterest.downloader.R.string.error_server_message
            app.errors2.DownloadErrorKind.CAPTCHA_ERROR -> ru.zendetec.pinterest.downloader.R.string.error_captcha_message
            app.errors2.DownloadErrorKind.TOO_MANY_REQUESTS_ERROR -> ru.zendetec.pinterest.downloader.R.string.error_too_many_requests_message
            else -> ru.zendetec.pinterest.downloader.R.string.error_download_message
        }
    )

    fun K(context: android.content.Context, uri: android.net.Uri, type: String) = context.startActivity(android.content.Intent(android.content.Intent.ACTION_VIEW).setDataAndType(uri, type).addFlags(android.content.Intent.FLAG_GRANT_READ_URI_PERMISSION))
}

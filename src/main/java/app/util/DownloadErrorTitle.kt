package app.util

import android.content.Context
import app.errors2.DownloadErrorType
import ru.zendetec.pinterest.downloader.R

/** The title shown for a download whose info step failed with [type]. */
fun errorMessage(type: DownloadErrorType, context: Context): String = context.getString(
    if (type == DownloadErrorType.INVALID_URL_ERROR) R.string.invalid_url_title else R.string.download_failed_title
)

package app.downloads.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import ru.zendetec.pinterest.downloader.R

/** The intent that opens the site for an error row's OPEN_PINTEREST action. */
class PinterestIntentProvider(private val context: Context) {
    fun create() = Intent(Intent.ACTION_VIEW, Uri.parse(context.getString(R.string.pinterest_url)))
}

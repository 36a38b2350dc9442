package app.intent

import app.download3.WorkDownloadManager
import app.pagefetch.Analytics
import app.status.PageEntry

/** What the cancel screen works with: the downloads now running and the manager that cancels them. */
class AppComponent {
    val workDownloadManager = WorkDownloadManager()

    fun getActivePages(): List<PageEntry> = Analytics.entries.value
}

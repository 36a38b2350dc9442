/*
 * Factory that answers every view model request with a DownloadViewModel over a new AppComponent,
 * whatever class is requested.
 */
package app.intent

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.download.ui3.DownloadViewModel

/** Builds the cancel screen's view model. */
object ViewModelFactory : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = DownloadViewModel(AppComponent()) as T
}

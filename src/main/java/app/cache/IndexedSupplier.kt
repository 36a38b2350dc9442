/*
 * Returns a value chosen by index from the object in holder. Each index casts holder to one
 * expected type, then returns it, reads a field from it, calls it, or builds something from it.
 * Indexes 2, 5, 11, 14, 18 and 21, and any index not listed (negative ones included), expect
 * holder to be another IndexedSupplier and cast its result to ViewModelStoreOwner. Instances can
 * therefore nest: an outer supplier with index 2 around an inner one with index 1 returns the
 * inner BrowserFragment as a ViewModelStoreOwner. A holder of the wrong type makes its cast throw
 * ClassCastException.
 */
package app.cache

import android.content.res.Configuration
import android.graphics.BitmapFactory
import android.webkit.ConsoleMessage

import androidx.lifecycle.ViewModelStoreOwner

import ads.render.AdSlotConfig

import coil.compose.AsyncImagePainter

import fe.ContextResolver

import ji.ContextSource

import kotlin.jvm.internal.Ref

import app.browser.BrowserFragment

import app.download6.MediaViewerFragment

import app.download.ui3.DownloadFragment

import r.BitmapSource

import coroutines.CoroutineLauncher

import app.mainscreen.MainFragment

import uh.HooksAdapter

import app.downloads.ui.DownloadsFragment

import media.MediaLoader

import app.notification.ui.AllowNotificationFragment

import xd.UiThread

import yg.AdHostView

import yh.TrackedView
import yh.TrackedViewState

import z.ActivityHost

import app.ads.loader.AdLoaderFactory

import app.notifications2.NotificationsFragment

/**
 * Shared supplier whose result is selected by [index] and derived from [holder].
 */
class IndexedSupplier(val holder:Any, val index: Int):()->Any?{
    override fun invoke():Any? {
        val result = when(index){
            // Builds a coroutine scope from a new job and the context read from the CacheHolder's
            // value. Index 3 does the same with a ContextSource.
            0->CoroutineLauncher.scopeOf(com.bumptech.glide.h.E((holder as CacheHolder).value.context(),CoroutineLauncher.newJob()))
            1->(holder as BrowserFragment)
            2->(holder as IndexedSupplier).invoke() as ViewModelStoreOwner
            3->CoroutineLauncher.scopeOf(com.bumptech.glide.h.E((holder as ContextSource).context(),CoroutineLauncher.newJob()))
            4->(holder as MediaViewerFragment)
            5->(holder as IndexedSupplier).invoke() as ViewModelStoreOwner
            6->HooksAdapter((holder as AdSlotConfig).hooks)
            7->(holder as com.appodeal.ads.adapters.iab.utils.d).b
            // Runs the held no-argument function and returns whatever it yields, null included.
            8->(holder as Function0<*>).invoke()
            9->(holder as AsyncImagePainter).n.value as ActivityHost
            10->(holder as DownloadFragment)
            11->(holder as IndexedSupplier).invoke() as ViewModelStoreOwner
            12->BitmapSource.decode(holder as BitmapSource, BitmapFactory.Options())
            13->(holder as MainFragment)
            14->(holder as IndexedSupplier).invoke() as ViewModelStoreOwner
            // Removes every occurrence of the prefix and returns the rest of the console text. The
            // match is case-sensitive because ignoreCase is false.
            15->(holder as ConsoleMessage).message().replace("AppodealAlert:","",false)
            16->{
                // Maps the Android orientation constants 0, 1 and 2 to their names. Any other
                // value, such as 3, reads as UNKNOWN.
                val orientationValue = (holder as Configuration).orientation
                val handler = UiThread.handler
                "onConfigurationChanged: " + when (orientationValue) {
                    0 -> "UNDEFINED"
                    1 -> "PORTRAIT"
                    2 -> "LANDSCAPE"
                    else -> "UNKNOWN"
                }
            }
            17->(holder as DownloadsFragment)
            18->(holder as IndexedSupplier).invoke() as ViewModelStoreOwner
            // The loader's provider must be a no-argument function. Its result is cast to
            // MediaCache, so a null or a value of another type fails here.
            19->((holder as MediaLoader).provider as Function0<*>).invoke() as MediaCache
            20->(holder as AllowNotificationFragment)
            21->(holder as IndexedSupplier).invoke() as ViewModelStoreOwner
            22->{
                val initialized = AdLoaderFactory.initialized
                val context = (holder as AdHostView).context
                AdLoaderFactory.createLoader(ContextResolver.resolve(context))
            }
            23->{
                val view = (holder as TrackedView)
                TrackedViewState(view,view.params)
            }
            // Builds a message that names the object the ref currently points to. An empty ref
            // prints null.
            24->"Check failed: view is completely clipped - ${(holder as Ref.ObjectRef<*>).element}"
            25->(holder as NotificationsFragment)
            else->{
                (holder as IndexedSupplier).invoke()as ViewModelStoreOwner
            }
        }
        return result
    }
}

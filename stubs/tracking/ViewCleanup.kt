// Stand-in for an ad SDK's view helpers: hide a view, detach it from its parent (not served).
package tracking

object ViewCleanup {
    @JvmStatic
    fun hide(view: Any?) {
        (view as? android.view.View)?.visibility = android.view.View.GONE
    }

    @JvmStatic
    fun detach(view: Any?) {
        val v = view as? android.view.View ?: return
        (v.parent as? android.view.ViewGroup)?.removeView(v)
    }
}

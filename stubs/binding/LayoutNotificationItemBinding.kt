// Stand-in for an SDK's notification row binding (not served): the row's root view.
package binding

import android.view.View

class LayoutNotificationItemBinding(val root: View) {
    companion object {
        @JvmStatic
        fun bind(root: View) = LayoutNotificationItemBinding(root)
    }
}

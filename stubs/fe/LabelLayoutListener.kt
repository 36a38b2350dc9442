// Stand-in for an ad SDK's ad label layout listener (not served): it holds the label, its scale and its parent.
package fe

import android.view.View
import java.lang.ref.WeakReference

class LabelLayoutListener(val label: LabelView, val scale: Float) : View.OnLayoutChangeListener {
    var parentRef: WeakReference<*>? = null

    override fun onLayoutChange(v: View?, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
    }
}

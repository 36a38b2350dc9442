package layoututils

import android.animation.LayoutTransition
import android.view.ViewGroup

/** Gives the layout a LayoutTransition and hands it to [callback] to set up. */
fun ViewGroup.attachCallback(callback: (LayoutTransition) -> Any) {
    val transition = LayoutTransition()
    layoutTransition = transition
    callback(transition)
}

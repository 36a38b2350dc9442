/*
 * Adapts s_2.d to a one-argument callback. The captured visible flag is passed through, and the
 * position arrives as the argument at call time rather than being fixed.
 */
package app.icons

import ads.render.MutableRange
import android.view.View
import com.moloco.sdk.internal.services.bidtoken.s_2

class BidTokenVisibilityAction(
    private val view: View,
    private val visible: Boolean,
    private val moloco: s_2,
    private val value: Int?,
    private val config: MutableRange,
    private val animation: AnimationConfig
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        // The argument must be a Number; toInt truncates, so 2.7 gives position 2. Null or a
        // non-number fails the cast.
        s_2.d(
            view,
            moloco,
            value,
            config,
            animation,
            visible,
            (p1 as Number).toInt()
        )
    }
}

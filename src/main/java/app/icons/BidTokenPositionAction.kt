/*
 * Wraps an s_2.d call as a no-argument callback with the flag fixed to true and the position
 * chosen at construction.
 */
package app.icons

import ads.render.MutableRange
import android.view.View
import com.moloco.sdk.internal.services.bidtoken.s_2

class BidTokenPositionAction(
    private val view: View,
    private val position: Int,
    private val moloco: s_2,
    private val value: Int?,
    private val config: MutableRange,
    private val animation: AnimationConfig
) : Function0<Unit> {
    override fun invoke() {
        // The arguments are reordered from the constructor: moloco and value come first, and
        // position goes last.
        s_2.d(
            view,
            moloco,
            value,
            config,
            animation,
            true,
            position
        )
    }
}

/*
 * Adapts a one-argument callback that receives a list into a call to s_2.c. Each call builds a new
 * b_2 from the captured params' c_3 and d_3 fields plus the incoming list. The other captured
 * values pass through unchanged.
 */
package app.icons

import ads.render.Interpolation
import ads.render.SwipeDirection
import android.view.View
import com.moloco.sdk.internal.services.bidtoken.s_2
import com.smaato.sdk.core.remoteconfig.publisher.b_2
import ads.render.MutableRange

class BidTokenListAction(
    private val view: View,
    private val config: MutableRange,
    private val moloco: s_2,
    private val params: b_2,
    private val animation: AnimationConfig,
    private val value: Int?
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        // The argument must be a List; null or any other type fails this cast before s_2.c is
        // reached.
        val list = p1 as List<*>
        s_2.c(
            view,
            config,
            moloco,
            b_2(
                params.c_3 as Interpolation,
                params.d_3 as SwipeDirection,
                list
            ),
            animation,
            value
        )
    }
}

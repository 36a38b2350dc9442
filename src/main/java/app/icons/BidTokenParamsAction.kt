/*
 * Wraps a fixed s_2.c call as a no-argument callback. Every captured value, including params, is
 * passed through unchanged, so each invocation repeats exactly the same call.
 */
package app.icons

import ads.render.MutableRange
import android.view.View
import com.moloco.sdk.internal.services.bidtoken.s_2
import com.smaato.sdk.core.remoteconfig.publisher.b_2

class BidTokenParamsAction(
    private val view: View,
    private val config: MutableRange,
    private val moloco: s_2,
    private val params: b_2,
    private val animation: AnimationConfig,
    private val value: Int?
) : Function0<Unit> {
    override fun invoke() {
        s_2.c(
            view,
            config,
            moloco,
            params,
            animation,
            value
        )
    }
}

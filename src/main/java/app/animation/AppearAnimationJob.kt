/*
 * Runs one of two suspend paths chosen by variant. Both first load the holder's ad view on a
 * dispatcher taken from the publisher. Appear builds an AdPhaseAnimator from the holder's slot
 * config and passes it, with the view and VisibilityEvent.Appear, to the publisher. Disappear
 * removes the animator stored under the view's id in the publisher's map and stops it.
 */
package app.animation

import ads.render.VisibilityEvent
import app.adapter2.TypedAdapter
import app.bridge2.TypedDispatcher
import app.icons.AdHolder
import app.icons.IconDispatchers
import com.bumptech.glide.j
import com.smaato.sdk.core.remoteconfig.publisher.b_2
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.withContext

class AppearAnimationJob(
    private val publisher : b_2,
    private val holder : AdHolder,
    val variant : Int
) {
    suspend fun run(){
        // Only 0 selects appear; every other value, including negatives, takes the disappear path.
        when(variant){
            0 -> appear()
            else -> disappear()
        }
    }

    private suspend fun appear(){
        val dispatcher = (publisher.d_3 as IconDispatchers).dispatcher()
        val view = withContext(dispatcher) { holder.loadAdView() }
        view?.let {
            val slotConfig = holder.slotConfig
            val animator = AdPhaseAnimator(TypedDispatcher("AdPhaseAnimator"),
                j(slotConfig.trackers), TypedAdapter(slotConfig))
            publisher.m(it, animator, VisibilityEvent.Appear , true)
        }
    }

    private suspend fun disappear(){
        val dispatcher = (publisher.d_3 as IconDispatchers).dispatcher()
        // A null view ends the method, so no animator is removed or stopped.
        val view = withContext(dispatcher) { holder.loadAdView() } ?: return
        (publisher.e_3 as ConcurrentHashMap<Int, AdPhaseAnimator>)
            .remove(view.id)?.stop()
    }
}

/*
 * Defers one of five calls into a Runnable. Each constructor stores its arguments in six untyped
 * fields plus a kind tag. run() switches on kind, casts the fields back to the types that branch
 * expects and forwards them to a static call. Kinds 0 and 1 come only from the first constructor's
 * kind argument, while the other constructors fix kind to 2, 3 or 4. Nothing checks the casts
 * until run(), so each constructor and its branch must agree on which field holds which argument.
 */
package app.adtask

import com.inmobi.ads.listeners.InterstitialAdEventListener
import com.ironsource.adapters.inmobi.interstitial.InMobiInterstitialAdapter
import com.ironsource.adapters.inmobi.interstitial.InMobiInterstitialListener
import com.ironsource.adapters.inmobi.rewardedvideo.InMobiRewardedVideoAdListener
import com.ironsource.adapters.inmobi.rewardedvideo.InMobiRewardedVideoAdapter
import com.ironsource.mediationsdk.adapter.AbstractAdUnitAdapter
import com.ironsource.mediationsdk.sdk.InterstitialSmashListener
import com.ironsource.mediationsdk.sdk.RewardedVideoSmashListener
import com.my.tracker.obfuscated.e0_2
import io.sentry.android.replay.capture.d
import io.sentry.android.replay.capture.f
import io.sentry.android.replay.capture.m
import io.sentry.android.replay.u_2
import io.sentry.protocol.v_2
import org.json.JSONObject
import java.util.Date

class AdTask : Runnable {
    /**
     * The caller picks kind: run() sends 0 to the interstitial branch and 1 to the rewarded-video
     * branch. Those branches narrow the listener, adapter and callback to their InMobi and smash
     * listener types, so a mismatched object fails only when the task runs.
     */
    constructor(
        fireTimestamp: Long,
        listener: InterstitialAdEventListener?,
        adapter: AbstractAdUnitAdapter?,
        pid: String?,
        payload: String?,
        callback: kotlin.Any?,
        kind: Int,
    ) : super() {
        this.kind = kind
        this.fireTimestamp = fireTimestamp
        this.owner = listener
        this.dispatcher = adapter
        this.arg1 = pid
        this.arg2 = payload
        this.handler = callback
    }

    constructor(
        owner: e0_2?,
        externalUserId: Map<*, *>?,
        userParams: JSONObject?,
        eventParams: JSONObject?,
        url: String?,
        requestId: Long,
    ) : super() {
        // The fields are filled out of parameter order, with userParams in arg2 and url in arg1.
        // Branch 2 reads them back in the original order for e0_2.b.
        this.kind = 2
        this.owner = owner
        this.dispatcher = externalUserId
        this.arg2 = userParams
        this.handler = eventParams
        this.arg1 = url
        // requestId travels in fireTimestamp and is passed as the last argument of e0_2.b.
        this.fireTimestamp = requestId
    }

    constructor(
        owner: f?,
        fireTimestamp: Long,
        identifier: Date?,
        query: v_2?,
        context: u_2?,
        callback: Function1<kotlin.Any?, Unit>?,
    ) : super() {
        // run() reads kind 3 with non-null casts, so every argument here must be non-null or the
        // task throws when it runs.
        this.kind = 3
        this.owner = owner
        this.fireTimestamp = fireTimestamp
        this.dispatcher = identifier
        this.arg1 = query
        this.arg2 = context
        this.handler = callback
    }

    constructor(
        owner: m?,
        fireTimestamp: Long,
        identifier: Date?,
        query: v_2?,
        context: u_2?,
        callback: Function1<kotlin.Any?, Unit>?,
    ) : super() {
        // This has the same field layout as the kind-3 constructor, and only the owner type
        // differs. run() reaches it through the else branch.
        this.kind = 4
        this.owner = owner
        this.fireTimestamp = fireTimestamp
        this.dispatcher = identifier
        this.arg1 = query
        this.arg2 = context
        this.handler = callback
    }

    override fun run() {
        when (kind) {
            0 -> {
                // These casts are nullable, so a null field is passed through to
                // InMobiInterstitialAdapter.b rather than failing here.
                val owner = this.owner as InMobiInterstitialListener?
                val dispatcher = this.dispatcher as InMobiInterstitialAdapter?
                val arg1 = this.arg1 as String?
                val arg2 = this.arg2 as String?
                val handler = this.handler as InterstitialSmashListener?
                InMobiInterstitialAdapter.b(
                    this.fireTimestamp,
                    owner,
                    dispatcher,
                    arg1,
                    arg2,
                    handler,
                )
            }

            // This mirrors kind 0, using the rewarded-video adapter and listener types.
            1 -> {
                val owner = this.owner as InMobiRewardedVideoAdListener?
                val dispatcher = this.dispatcher as InMobiRewardedVideoAdapter?
                val arg1 = this.arg1 as String?
                val arg2 = this.arg2 as String?
                val handler = this.handler as RewardedVideoSmashListener?
                InMobiRewardedVideoAdapter.b(
                    this.fireTimestamp,
                    owner,
                    dispatcher,
                    arg1,
                    arg2,
                    handler,
                )
            }

            2 -> {
                e0_2.b(
                    this.owner as e0_2?,
                    this.dispatcher as Map<*, *>?,
                    this.arg2 as JSONObject?,
                    this.handler as JSONObject?,
                    this.arg1 as String?,
                    this.fireTimestamp,
                )
            }

            3 -> {
                // These casts are non-null, so a null or wrongly typed field throws here, before
                // the handler is called.
                val capture = this.owner as f
                val identifier = this.dispatcher as Date
                val query = this.arg1 as v_2
                val context = this.arg2 as u_2
                val handler = this.handler as Function1<Any?, Unit>
                // Four values from context and capture.e() are passed with fireTimestamp to d.c,
                // and the callback receives its result.
                val isConfigChange = capture.e()
                val quality = context.b
                val eventName = context.a
                val breadcrumbCount = context.e
                val screenName = context.f

                handler.invoke(
                    d.c(
                        capture,
                        this.fireTimestamp,
                        identifier,
                        query,
                        isConfigChange,
                        quality,
                        eventName,
                        breadcrumbCount,
                        screenName,
                    ),
                )
            }

            else -> {
                // This branch is reached for kind 4 and for any kind not matched above. It matches
                // kind 3 except that the owner is cast to m.
                val capture = this.owner as m
                val identifier = this.dispatcher as Date
                val query = this.arg1 as v_2
                val context = this.arg2 as u_2
                val handler = this.handler as Function1<Any?, Unit>
                val isConfigChange = capture.e()
                val quality = context.b
                val eventName = context.a
                val breadcrumbCount = context.e
                val screenName = context.f

                handler.invoke(
                    d.c(
                        capture,
                        this.fireTimestamp,
                        identifier,
                        query,
                        isConfigChange,
                        quality,
                        eventName,
                        breadcrumbCount,
                        screenName,
                    ),
                )
            }
        }
    }

    /**
     * Forwarded to every target call: for kind 2 it holds the request id, and for kinds 3 and 4 it
     * is the second argument of d.c.
     */
    @JvmField
    val fireTimestamp: Long

    /**
     * The five payload fields are typed Any? because their meaning depends on kind, and only run()
     * knows the type of each slot.
     */
    @JvmField
    val owner: kotlin.Any?

    @JvmField
    val dispatcher: kotlin.Any?

    @JvmField
    val arg1: kotlin.Any?

    @JvmField
    val arg2: kotlin.Any?

    @JvmField
    val handler: kotlin.Any?

    @JvmField
    val kind: Int
}

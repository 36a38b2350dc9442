/*
 * Adapts each value from an upstream flow for one downstream collector, with caseIndex, fixed at
 * construction, choosing one of fourteen numbered branches or the fallback. Some branches reshape
 * the value (lists, paging data, sizes), others drop values that fail a test, so downstream may
 * see fewer emissions than arrive. Every branch casts the incoming value to the type it expects,
 * so pairing a caseIndex with the wrong upstream makes emit throw. No state is kept between calls.
 */
package com.appodeal.ads.services.flow

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.Constraints
import androidx.paging.PagingData
import androidx.paging.map

import io.sentry.config.a_2

import downloadrecords.DownloadRecord
import downloadrows.DownloadRow
import app.download4.DownloadState

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.flow.FlowCollector

import sl.q_2

import sm.z_2

/**
 * Forwards each value to [downstream] after applying the transform or filter selected by [caseIndex].
 */
class d(
    val downstream: FlowCollector<Any?>,
    val caseIndex: Int,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        // Branches 1, 2, 3, 10, 11 and the fallback can drop a value; the others forward one value
        // on every call that does not throw.
        when (caseIndex) {
            0 -> {
                // Keeps the list order, so events with ids "x" and "y" become ["x", "y"]; an empty
                // list is forwarded as an empty list.
                downstream.emit((value as List<ServiceEvent>).map { it.id })
            }
            1 -> {
                val message = value as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.w_2?
                if (message is com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.v_2) {
                    downstream.emit(message)
                }
            }
            2 -> {
                val count = value as Int
                // Only strictly positive counts pass: 3 is forwarded, while 0 and -1 are dropped.
                if (count > 0) {
                    downstream.emit(value)
                }
            }
            3 -> {
                val item = value as q_2
                // Only items whose b equals 0 pass, forwarded unchanged.
                if (item.b == 0) {
                    downstream.emit(item)
                }
            }
            4 -> {
                downstream.emit(
                    when (val ad = value as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.x_2?) {
                        is com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.t_2 -> ad.a.n
                        is com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.v_2 -> ad.a.p
                        is com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.u_2,
                        is com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.w_2 -> false
                        null -> false
                    },
                )
            }
            5 -> {
                val index = (value as q_2).b
                // A b of 0 maps to the shared c.a object, and any other value is wrapped in a new
                // d, so b = 4 gives d(4).
                downstream.emit(
                    if (index == 0) {
                        com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.c.a
                    } else {
                        com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.d(index)
                    },
                )
            }
            6 -> {
                // A null result is forwarded as null rather than dropped, so downstream must
                // accept null.
                val result = value as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.t_2?
                downstream.emit(result?.b)
            }
            7 -> {
                // PagingData.map returns a new PagingData, so a_2.C is applied to each record as
                // pages load rather than here.
                val data = value as PagingData<DownloadRecord>
                downstream.emit(data.map { a_2.C(it) })
            }
            8 -> {
                // Same per-record conversion as case 7, but applied at once to a plain list.
                val states = value as List<DownloadRecord>
                downstream.emit(
                    states.map {
                        a_2.C(it)
                    },
                )
            }
            9 -> {
                val states = value as List<DownloadRow>
                downstream.emit(
                    states.map {
                        // Builds one DownloadState per row, in the same order, copying the listed
                        // fields.
                        DownloadState(
                            rowId = it.rowId,
                            downloadId = it.downloadId,
                            error = it.error,
                            isDownloading = it.isDownloading,
                            isErrorShowed = it.isErrorShowed,
                            isErrorViewed = it.isErrorViewed,
                            isNeedAskOrChooseMedia = it.isNeedAskOrChooseMedia,
                            isAlreadyDownloadMedia = it.isAlreadyDownloadMedia,
                        )
                    },
                )
            }
            10 -> {
                val s = value as Size
                // An unspecified size maps to a0.f.c, a size with both sides at least 0.5 is built
                // per axis, and anything smaller, such as 0.3 by 10, is dropped.
                val size = when {
                    s == Size.Unspecified -> a0.f.c
                    s.width >= 0.5f && s.height >= 0.5f -> a0.f(
                        if (s.width.isInfinite() || s.width.isNaN()) {
                            a0.b_2.b
                        } else {
                            a0.a_2(jm.a_2.z(s.width))
                        },
                        if (s.height.isInfinite() || s.height.isNaN()) {
                            a0.b_2.b
                        } else {
                            a0.a_2(jm.a_2.z(s.height))
                        },
                    )
                    else -> null
                }
                if (size != null) downstream.emit(size)
            }
            11 -> {
                val c = value as Constraints
                // Zero constraints emit nothing; otherwise a bounded axis uses its max and an
                // unbounded one uses a0.b_2.b, so maxWidth 300 with unbounded height gives
                // a0.f(a0.a_2(300), a0.b_2.b).
                val displaySize = if (c.isZero) {
                    null
                } else {
                    a0.f(
                        if (c.hasBoundedWidth)
                            a0.a_2(c.maxWidth)
                        else
                            a0.b_2.b,
                        if (c.hasBoundedHeight)
                            a0.a_2(c.maxHeight)
                        else
                            a0.b_2.b,
                    )
                }
                if (displaySize != null) {
                    downstream.emit(displaySize)
                }
            }
            12 -> {
                val data = value as PagingData<Any?>
                // The identity map still produces a new PagingData holding the same items.
                downstream.emit(data.map { it })
            }
            13 -> {
                // z_2.r runs with the collector's coroutine context first, so if it throws, the
                // value is not emitted.
                z_2.r(coroutineContext)
                downstream.emit(value)
            }
            else -> {
                // Any caseIndex outside 0 to 13, negatives included, drops null values and
                // forwards the rest unchanged.
                if (value != null) downstream.emit(value)
            }
        }
    }
}

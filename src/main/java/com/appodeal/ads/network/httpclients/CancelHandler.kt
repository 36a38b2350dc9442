/*
 * Runs one cleanup step when called with a completion cause, chosen by state. It disconnects a
 * connection held in an ObjectRef, disposes a handle, cancels a job, or interrupts a thread.
 */
package com.appodeal.ads.network.httpclients

import java.net.HttpURLConnection
import java.util.concurrent.CancellationException
import kotlin.Unit
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.Job

// Completion handler; state selects the cleanup to run for the held object.
class CancelHandler(
    @JvmField val input: Any?,
    @JvmField val state: Int
) : Function1<Throwable?, Unit> {
    override fun invoke(p1: Throwable?) {
        when (state) {
            // The element is read when the handler runs, so the connection assigned last is the
            // one disconnected, and a null element is skipped.
            0 -> {
                (input as Ref.ObjectRef<*>).element.let { connection ->
                    val casted = connection as HttpURLConnection?
                    casted?.disconnect()
                }
            }

            1 -> {
                val handle = input as DisposableHandle
                handle.dispose()
            }

            2 -> {
                // A null cause is ignored, so the job is cancelled only when a Throwable arrives,
                // carrying its message.
                p1?.let {
                    val job = input as Job
                    job.cancel(CancellationException(it.message))
                }
            }

            else -> {
                val operation = input as Thread
                operation.interrupt()
            }
        }
    }
}

// Stand-in for Moloco's task that deletes metrics events by id (not served): it has no events to delete.
package com.moloco.sdk.acm.db

import java.util.concurrent.Callable

class g(@JvmField val a: h, @JvmField val b: List<Long>) : Callable<Unit> {
    override fun call() = Unit
}

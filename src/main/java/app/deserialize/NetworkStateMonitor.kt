/*
 * Reuses three public untyped slots for unrelated jobs chosen by the constructor. Built from a
 * queue and a reader, it is a line iterator whose third slot holds one lookahead line. Built from
 * a class and a map, its third slot is a list that put2 consults. hasNetwork, shutdown and
 * updateAvailability expect a ConnectivityManager, callbacks and a NetworkCallback in the slots,
 * which no constructor here stores, so these must be assigned through the fields first; any
 * mismatch throws ClassCastException.
 */
package app.deserialize

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import app.cache2.ShutdownableCache
import appcore.NetworkMemoryCallbacks
import app.errors.Errors
import java.io.BufferedReader
import java.io.IOException
import java.lang.reflect.Method
import java.util.ArrayDeque

/**
 * Shared holder with three untyped slots; which slots are used, and for what,
 * depends on the constructor that built the instance.
 */
class NetworkStateMonitor : ShutdownableCache {
    @JvmField
    var third: Any? = null

    override val hasNetwork: Boolean
        get() {
            val cm = first as ConnectivityManager
            // Returns true at the first network reporting internet capability; networks whose
            // capabilities come back null are skipped, and an empty network list gives false.
            for (network in cm.allNetworks) {
                val caps = cm.getNetworkCapabilities(network)
                if (caps != null && caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
                    return true
                }
            }
            return false
        }
    
    @JvmField
    var first: Any? = null
    @JvmField
    var second: Any? = null
    
    constructor(reader: ArrayDeque<String>, text: BufferedReader) {
        second = reader
        first = text
    }
    
    constructor(cm: Class<*>, ni: Map<*, *>) {
        third = ArrayList<Any>()
        first = cm
        second = ni
    }
    
    // Takes queued lines first, then reads from the reader, skipping blank lines.
    @Throws(IOException::class)
    operator fun hasNext(): Boolean {
        val reader = second as ArrayDeque<String>
        val text = first as BufferedReader
        // The lookahead stays in third until next clears it, so repeated hasNext calls do not
        // consume lines. Queued lines are used as they are, even if blank, while read lines are
        // trimmed: a line of spaces is skipped, and " a " becomes "a".
        var line = third as String?
        if (line == null) {
            if (reader.isNotEmpty()) {
                line = reader.poll()
                third = line
                return true
            }
            while (true) {
                line = text.readLine()
                third = line
                if (line == null) return false
                line = line.trim()
                third = line
                if (line.isNotEmpty()) return true
            }
        }
        return true
    }
    
    @Throws(IOException::class)
    fun next(): String? {
        return if (hasNext()) {
            (third as String).also { third = null }
        } else {
            // At end of input Errors.fail runs; null is returned only if that call comes back.
            Errors.fail()
            null
        }
    }

    fun put2(`this`: Any?, arguments: Any?) {
        val progresses = third as ArrayList<Any>
        // While the list is empty, entries go straight into the map given to the constructor;
        // otherwise they go into the values of the ResultHolder returned by k.g(1, progresses).
        if (progresses.isEmpty()) {
            val termination = second as MutableMap<Any?, Any?>
            termination.put(`this`, arguments)
        } else {
            val progress = androidx.compose.runtime.k.g(1, progresses) as ResultHolder
            progress.values.put(`this`, arguments)
        }
    }

    override fun shutdown() {
        val cm = first as ConnectivityManager
        val callback = third as ConnectivityManager.NetworkCallback
        cm.unregisterNetworkCallback(callback)
    }
    
    
    constructor(closeable: Method, overrideResult: Method, closeFinally: Method) {
        first = closeable
        second = overrideResult
        third = closeFinally
    }

    constructor()

    companion object {
        @JvmStatic
        fun updateAvailability(
            monitor: NetworkStateMonitor,
            closing: Network?,
            alive: Boolean
        ) {
            val cm = monitor.first as ConnectivityManager
            // The network being closed is judged by the alive flag instead of its current
            // capabilities; for example, closing the only internet network with alive false gives
            // false even while it still reports the capability.
            val available = cm.allNetworks.any { n ->
                val caps = if (n == closing) alive else {
                    cm.getNetworkCapabilities(n)?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true
                }
                caps
            }

            val callbacks = monitor.second as NetworkMemoryCallbacks
            val req = callbacks.requestRef.get()
            // When requestRef yields null, the callbacks are disposed and connected is left
            // unchanged.
            if (req != null) {
                callbacks.connected = available
            } else {
                callbacks.dispose()
            }
        }
    }
}

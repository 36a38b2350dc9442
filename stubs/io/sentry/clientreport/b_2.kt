// Stand-in for the Sentry SDK's JSON deserializers (not served).
package io.sentry.clientreport

import io.sentry.ILogger
import io.sentry.k3_2
import io.sentry.w4

class b_2(val kind: Int) {
    companion object {
        @JvmStatic
        fun c(reader: k3_2, logger: ILogger): w4.Contexts? {
            @Suppress("UNCHECKED_CAST")
            val values = reader.f0() as Map<String, Any?>? ?: return null
            // Keeps raw values; Sentry types known context keys.
            return w4.Contexts().apply { values.forEach { (key, value) -> if (value != null) put(key, value) } }
        }
    }
}

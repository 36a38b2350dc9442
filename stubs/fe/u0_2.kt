// Stand-in for an ad SDK's Open Measurement activation flag (not served): never activated.
package fe

import java.util.concurrent.atomic.AtomicBoolean

object u0_2 {
    @JvmField
    val b = AtomicBoolean(false)
}

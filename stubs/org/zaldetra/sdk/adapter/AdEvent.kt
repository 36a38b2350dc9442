// Stand-in for the Bidon SDK's adapter events (not served).
package org.zaldetra.sdk.adapter

import org.zaldetra.sdk.config.BidonError

sealed class AdEvent {
    class LoadFailed(val cause: BidonError) : AdEvent()
}

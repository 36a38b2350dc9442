// Stand-in for the ad SDK's serializer (not served): b, which e kind 3 calls. The SDK's body is not
// known, so it adds nothing to the builder.
package org.zaldetra.sdk.utils.serializer

import org.zaldetra.sdk.utils.json.JsonArrayBuilder

object BidonSerializer {
    @JvmStatic
    fun b(list: List<*>, builder: JsonArrayBuilder): Any = Unit
}

// Stand-in for a Bidon SDK TaurusX adapter (not served): no network, so no bid token.
package org.zaldetra.taurusx

class TaurusXAdapter {
    suspend fun getTokenAsync(adUnitId: String): String? = null
}

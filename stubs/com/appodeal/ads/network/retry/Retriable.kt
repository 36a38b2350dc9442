// Stand-in for the Appodeal SDK's retriable request, which no registry serves.
package com.appodeal.ads.network.retry

interface Retriable {
    fun isRetryEnabled(): Boolean
}

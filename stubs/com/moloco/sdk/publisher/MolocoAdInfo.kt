// Stand-in for a Moloco ad info (not served).
package com.moloco.sdk.publisher

class MolocoAdInfo(val adUnitId: String?, val networkName: String?, val revenue: String?)

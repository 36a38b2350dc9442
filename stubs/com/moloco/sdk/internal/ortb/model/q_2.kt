// Stand-in for a Moloco bid response (not served).
package com.moloco.sdk.internal.ortb.model

class q_2(@JvmField val b: String?, @JvmField val e: String?)

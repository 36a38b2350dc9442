// Stand-in for Moloco's parsed bid result d0_2 (not served).
package com.moloco.sdk.internal

class d0_2(@JvmField val a: Any?) : e0_2()

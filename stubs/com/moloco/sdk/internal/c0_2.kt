// Stand-in for Moloco's failed bid result c0_2 (not served).
package com.moloco.sdk.internal

class c0_2(@JvmField val a: Exception) : e0_2()

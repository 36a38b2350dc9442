// Stand-in for the Moloco SDK's metric tag (a name and a value), which no registry serves.
package com.moloco.sdk.acm

class f(@JvmField val a: String, @JvmField val b: String)

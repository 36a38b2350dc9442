// Stand-in for the Moloco SDK's ORTB asset list model (not served): the fields the app reads.
package com.moloco.sdk.internal.ortb.model

class h0_2(@JvmField val a: Any?, @JvmField val b: List<Asset>?) {
    class Asset(@JvmField val a: Any?)
}

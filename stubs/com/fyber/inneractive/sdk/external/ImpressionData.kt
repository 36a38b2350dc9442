// Stand-in for the Fyber SDK's impression data, which no registry serves.
package com.fyber.inneractive.sdk.external

class ImpressionData(val pricing: Pricing?, val demandSource: String?) {
    class Pricing(val value: Double, val currency: String?)
}

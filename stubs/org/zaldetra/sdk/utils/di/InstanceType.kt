// Stand-in for Bidon SDK InstanceType (not served): a singleton's lazily made instance; no SDK, so none.
package org.zaldetra.sdk.utils.di

sealed class InstanceType {
    open class Singleton : InstanceType() {
        companion object {
            @JvmStatic
            fun a(owner: Singleton): Any? = null
        }
    }
}

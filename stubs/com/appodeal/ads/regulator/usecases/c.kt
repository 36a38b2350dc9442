// Stand-in for the Appodeal SDK's consent use-case block (not served): kind 2 runs [function]; no consent flow, so no argument.
package com.appodeal.ads.regulator.usecases

class c(val kind: Int, val function: Function1<Any?, Any?>, completion: Any?) : Function0<Any?> {
    override fun invoke(): Any? = function.invoke(null)
}

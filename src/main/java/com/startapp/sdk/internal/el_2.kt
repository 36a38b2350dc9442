package com.startapp.sdk.internal

/** Merged one-argument lambdas; kind picks the body. 4: a query pair as "name=value", a pair with no value as its name. */
class el_2(@JvmField val kind: Int) : (Pair<String, String?>) -> CharSequence {
    override fun invoke(pair: Pair<String, String?>): CharSequence =
        if (pair.second == null) pair.first else "${pair.first}=${pair.second}"
}

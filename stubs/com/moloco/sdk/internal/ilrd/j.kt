// Stand-in for the Moloco SDK's revenue lookup (not served): no revenue data is ever stored.
package com.moloco.sdk.internal.ilrd

fun j(store: Any?, key: String): Any? = null

// Stand-in for the MobileFuse SDK's AdError (not served).
package com.mobilefuse.sdk

class AdError(private val message: String?, private val code: Int) {
    fun getErrorMessage(): String? = message

    fun getErrorCode(): Int = code
}

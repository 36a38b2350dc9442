// Stand-in for the Yandex Mobile Ads SDK's AdRequestError (not served).
package com.yandex.mobile.ads.common

class AdRequestError(private val code: Int, private val description: String?) {
    fun getCode(): Int = code

    fun getDescription(): String? = description
}

// Stand-in for the Appodeal SDK's view action listener (not served).
package com.appodeal.ads.utils

interface l {
    fun a()

    fun b()
}

// Stand-in for the Appodeal SDK's request-callbacks holder (not served): none set.
package com.appodeal.ads

class t3_2 {
    @JvmField
    var b: AppodealRequestCallbacks? = null
}

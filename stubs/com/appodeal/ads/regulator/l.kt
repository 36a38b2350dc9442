// Stand-in for the Appodeal SDK's consent state (not served).
package com.appodeal.ads.regulator

open class l

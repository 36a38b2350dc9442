// Stand-in for the Appodeal IAB adapter's load listener (not served): the handler it loads on.
package com.appodeal.ads.adapters.iab.unified

import android.os.Handler

class i(@JvmField val f_3: Handler)

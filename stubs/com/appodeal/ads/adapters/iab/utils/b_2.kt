// Stand-in for the Appodeal IAB adapter's click event (not served).
package com.appodeal.ads.adapters.iab.utils

class b_2

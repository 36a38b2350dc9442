// Stand-in for the Appodeal SDK's targeting store (not served).
package com.appodeal.ads.targeting

class b_2

// Stand-in for the Appodeal SDK's app times record (not served).
package com.appodeal.ads.utils.session

class a_2

// Stand-in for the Appodeal SDK's storage holder (not served).
package com.appodeal.ads.storage

class m(@JvmField val a: j)

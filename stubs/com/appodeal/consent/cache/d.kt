// Stand-in for the Appodeal consent cache: its preferences (not served).
package com.appodeal.consent.cache

class d(@JvmField val a: android.content.SharedPreferences)

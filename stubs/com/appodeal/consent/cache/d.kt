// Stand-in for the Appodeal consent SDK's privacy preferences (not served): the two preference files, set on first init.
package com.appodeal.consent.cache

import android.content.SharedPreferences
import java.util.concurrent.atomic.AtomicBoolean

class d {
    @JvmField var a: SharedPreferences? = null
    @JvmField var b: SharedPreferences? = null
    @JvmField val c = AtomicBoolean(false)
}

/*
 * Reads a long from SharedPreferences, giving defaultValue when the key is absent.
 */
package ji

import android.content.SharedPreferences

object PreferenceUtils {
    @JvmStatic
    fun readLong(preferences: SharedPreferences, key: String, defaultValue: Long): Long = preferences.getLong(key, defaultValue)
}

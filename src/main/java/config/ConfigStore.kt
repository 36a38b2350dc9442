package config

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager
import theme.AppTheme

/**
 * The app's stored settings over the default SharedPreferences; premium comes only from the stored
 * purchase and free-premium keys.
 */
class ConfigStore(context: Context) {

    @JvmField
    val preferences: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)

    fun putValue(value: Any, key: String) {
        val editor = preferences.edit()
        when (value) {
            is String -> editor.putString(key, value)
            is Int -> editor.putInt(key, value)
            is Boolean -> editor.putBoolean(key, value)
            is Float -> editor.putFloat(key, value)
            is Long -> editor.putLong(key, value)
            else -> throw IllegalArgumentException("Argument type value not supported")
        }
        editor.apply()
    }

    fun getTheme(): AppTheme =
        preferences.getString("KEY_THEME", null)?.let { name -> AppTheme.values().firstOrNull { it.name == name } }
            ?: AppTheme.CLASSIC_LIGHT

    fun isPurchased(id: String): Boolean =
        preferences.getBoolean("KEY_PRODUCT_PURCHASED_$id", false) &&
            preferences.getBoolean("KEY_IS_ACTIVE_SUBSCRIPTION_$id", true)

    fun isCanceled(id: String): Boolean = preferences.getBoolean("KEY_IS_CANCELLED_SUBSCRIPTION_$id", false)

    fun isPremiumForFreeEnabled(): Boolean = preferences.getBoolean("KEY_PREMIUM_FOR_FREE_ENABLED", false)

    fun getPremiumForFreeFinishMillis(): Long = preferences.getLong("KEY_PREMIUM_FOR_FREE_FINISH_MILLIS", 0L)

    fun isPremium(): Boolean {
        val purchased = preferences.all.keys.any {
            it.startsWith("KEY_PRODUCT_PURCHASED_") && isPurchased(it.removePrefix("KEY_PRODUCT_PURCHASED_"))
        }
        return purchased || (isPremiumForFreeEnabled() && System.currentTimeMillis() <= getPremiumForFreeFinishMillis())
    }

    companion object {
        @JvmField
        var instance: ConfigStore? = null

        @JvmStatic
        fun getInstance(): ConfigStore {
            instance?.let { return it }
            synchronized(this) {
                return instance ?: ConfigStore(com.bumptech.glide.d.s()).also { instance = it }
            }
        }
    }
}

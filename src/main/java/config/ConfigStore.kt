/*
 * Reads each setting under a fixed key with its own default and writes through putValue. Premium
 * is worked out on each call: isPurchased needs both a purchase flag and an active flag for a
 * product id, and isPremium also accepts a free-premium window that is still open. getInstance
 * keeps one shared store, created on first use.
 */
package config

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager
import java.util.UUID
import premium.PremiumProductCatalog
import theme.AppTheme

/**
 * The app's stored settings over the default SharedPreferences; premium comes only from the stored
 * purchase and free-premium keys.
 */
class ConfigStore(context: Context) {

    /**
     * Default app preferences, so any other code using that file sees the same keys.
     */
    @JvmField
    val preferences: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)

    /**
     * Picks the typed putter from the value's runtime type, so an Int 5 is stored with putInt and
     * must be read back with getInt. Any other type throws before anything is written.
     */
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
        // apply changes the in-memory values at once and writes to disk in the background, so a
        // read right after this sees the new value.
        editor.apply()
    }

    /**
     * The stored name must equal an AppTheme constant's name exactly. If it is missing or matches
     * no constant, CLASSIC_LIGHT is returned.
     */
    fun getTheme(): AppTheme =
        preferences.getString("KEY_THEME", null)?.let { name -> AppTheme.values().firstOrNull { it.name == name } }
            ?: AppTheme.CLASSIC_LIGHT

    /**
     * The active flag defaults to true, so a product with a purchase flag and no active record
     * counts as purchased. An explicit false active flag cancels it.
     */
    fun isPurchased(id: String): Boolean =
        preferences.getBoolean("KEY_PRODUCT_PURCHASED_$id", false) &&
            preferences.getBoolean("KEY_IS_ACTIVE_SUBSCRIPTION_$id", true)

    /** The purchased monthly subscription, if any. */
    fun getStoredProductId(): String? = PremiumProductCatalog.subscriptionIds.firstOrNull { isPurchased(it) }

    /**
     * Defaults to false when no cancel record exists for the id.
     */
    fun isCanceled(id: String): Boolean = preferences.getBoolean("KEY_IS_CANCELLED_SUBSCRIPTION_$id", false)

    fun isPremiumForFreeEnabled(): Boolean = preferences.getBoolean("KEY_PREMIUM_FOR_FREE_ENABLED", false)

    /**
     * 0 when never set; isPremium then fails the window test, because the current time is never at
     * or before 0.
     */
    fun getPremiumForFreeFinishMillis(): Long = preferences.getLong("KEY_PREMIUM_FOR_FREE_FINISH_MILLIS", 0L)

    fun isPremiumBoughtEarlier(): Boolean = preferences.getBoolean("KEY_PREMIUM_BOUGHT_EARLIER", false)

    fun isPremiumForFreeTriedBefore(): Boolean = preferences.getBoolean("KEY_TRIED_PREMIUM_FOR_FREE_BEFORE", false)

    fun getNumberMediaDownloaded(): Int = preferences.getInt("KEY_COUNT_MEDIA_DOWNLOADED", 0)

    /**
     * Blur is on unless it has been stored as false.
     */
    fun isBlurEnabled(): Boolean = preferences.getBoolean("KEY_BLUR_ENABLED", true)

    fun getLastNotificationsHashcode(): Int = preferences.getInt("KEY_LAST_NOTIFICATION_HASH_CODE", 0)

    /**
     * 0 when no sale timer has been stored.
     */
    fun getLifetimePremiumSaleTimerEndMillis(): Long = preferences.getLong("KEY_LIFETIME_PREMIUM_SALE_TIMER_END_MILLIS", 0L)

    fun setLifetimePremiumSaleTimerEndMillis(millis: Long) = putValue(millis, "KEY_LIFETIME_PREMIUM_SALE_TIMER_END_MILLIS")

    fun setLifetimePremiumSaleFinishMillis(millis: Long) = putValue(millis, "KEY_LIFETIME_PREMIUM_SALE_FINISH_MILLIS")

    fun getLifetimePremiumSaleFinishMillis(): Long = preferences.getLong("KEY_LIFETIME_PREMIUM_SALE_FINISH_MILLIS", 0L)

    fun getLifetimePremiumSaleBannerClosedMillis(): Long =
        preferences.getLong("KEY_LIFETIME_PREMIUM_SALE_BANNER_CLOSED_MILLIS", 0L)

    fun getProfilePicUrl(): String? = preferences.getString("KEY_PROFILE_PIC_URL", null)

    fun getUsername(): String? = preferences.getString("KEY_USERNAME", null)

    fun getCookie(): String? = preferences.getString("KEY_COOKIE", null)

    fun isNotificationScreenEnabled(): Boolean = preferences.getBoolean("KEY_IS_ALLOW_NOTIFICATION_SCREEN_ENABLED", true)

    fun setNotificationScreenEnabled(enabled: Boolean) = putValue(enabled, "KEY_IS_ALLOW_NOTIFICATION_SCREEN_ENABLED")

    fun isTipsEnabled(): Boolean = preferences.getBoolean("KEY_IS_TIPS_ENABLED", true)

    /** The download notifications' channel id; a new one is stored when the channel is remade. */
    fun getChannelId(): String =
        preferences.getString("KEY_BACKGROUND_DOWNLOAD_NOTIFICATIONS_CHANNEL_ID", null)
            ?: UUID.randomUUID().toString().also { putValue(it, "KEY_BACKGROUND_DOWNLOAD_NOTIFICATIONS_CHANNEL_ID") }

    /**
     * Scans every stored key, so any product id with a purchase flag counts, not only the catalog
     * ids that getStoredProductId checks. For example, KEY_PRODUCT_PURCHASED_x set to true with no
     * active flag for x makes the user premium.
     */
    fun isPremium(): Boolean {
        val purchased = preferences.all.keys.any {
            it.startsWith("KEY_PRODUCT_PURCHASED_") && isPurchased(it.removePrefix("KEY_PRODUCT_PURCHASED_"))
        }
        // The free window includes its end: at exactly the stored finish millis it still counts as
        // premium.
        return purchased || (isPremiumForFreeEnabled() && System.currentTimeMillis() <= getPremiumForFreeFinishMillis())
    }

    companion object {
        @JvmField
        var instance: ConfigStore? = null

        @JvmStatic
        fun getInstance(): ConfigStore {
            // Fast path: once created, the store is returned without taking the lock.
            instance?.let { return it }
            synchronized(this) {
                // Checks again under the lock, so two threads that both missed above create only
                // one store.
                return instance ?: ConfigStore(com.bumptech.glide.d.s()).also { instance = it }
            }
        }
    }
}

/*
 * Lazily created singleton over Firebase Remote Config. The constructor applies settings and
 * in-app defaults, then starts one fetchAndActivate whose completion is handled by a
 * CallbackAdapter bound to this manager. Reads use the active values, so they return the defaults
 * until fetched values are activated. splitCsv turns comma lists into trimmed items, and
 * getNotificationsInfo turns the NOTIFICATIONS_INFO JSON into an object.
 */
package app.remoteconfig;

import com.bumptech.glide.d;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import app.dispatch2.CallbackAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

import kotlin.text.StringsKt;

import ru.zendetec.pinterest.downloader.R;
import ru.zendetec.pinterest.downloader.core.data.config.remote.entity.NotificationsInfo;
import ru.zendetec.pinterest.downloader.main.App;

import kotlin.Result;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;


public final class RemoteConfigManager implements ConfigHolder {
    public static RemoteConfigManager instance;

    /**
     * The method is synchronized so that concurrent first calls still create only one instance;
     * whichever call comes first runs the constructor, which starts the fetch.
     */
    public static synchronized RemoteConfigManager getInstance() {
        if (instance == null) {
            instance = new RemoteConfigManager();
        }
        return instance;
    }

    public final FirebaseRemoteConfig remoteConfig;
    public boolean fetched;
    public final ArrayList listeners;

    public RemoteConfigManager() {
        FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
        remoteConfig.getClass();
        this.remoteConfig = remoteConfig;
        this.listeners = new ArrayList();
        // The builder is given no options, so the library's default fetch settings apply.
        remoteConfig.setConfigSettingsAsync(new FirebaseRemoteConfigSettings.Builder().build());
        // Keys read before a successful fetch, or missing on the server, fall back to these
        // values; each value's type (Boolean, Integer or String) must match how the key is read.
        HashMap defaults = new HashMap();
        defaults.put("TRUSTED_ACTIVITIES", "");
        defaults.put("UNTRUSTED_AD_ACTIVITIES", "");
        defaults.put("FIXED_AD_ACTIVITIES_ENABLED", Boolean.TRUE);
        defaults.put("AD_CLOSE_BUTTON_TIMER_SECONDS", 10);
        App app = App.instance;
        // The login URL default and another URL default come from string resources rather than
        // literals.
        String string = d.s().getString(R.string.login_url);
        string.getClass();
        defaults.put("LOGIN_URL", string);
        defaults.put("LOGGING_BASE_COROUTINE_WORKER_ENABLED", Boolean.FALSE);
        defaults.put("LOGGING_DOWNLOAD_MEDIA_ERROR_RESOLVER_ENABLED", Boolean.FALSE);
        defaults.put("LOGGING_ADS_ENABLED", Boolean.FALSE);
        defaults.put("FREE_PREMIUM_OFFER_ENABLED", Boolean.FALSE);
        defaults.put("PROBLEM_WITH_PAYMENT_VISIBLE", Boolean.FALSE);
        defaults.put("ADS_ENABLED", Boolean.FALSE);
        defaults.put("MONTHLY_SUBSCRIPTION_ID", "monthly_subscription2");
        defaults.put("APPLICATION_PACKAGE_NAME", "");
        defaults.put("LIFETIME_PREMIUM_SALE_TIMER_DAYS", 7);
        defaults.put("LIFETIME_PREMIUM_STRIKETHROUGH_ID", "premium2");
        defaults.put("LIFETIME_PREMIUM_ID", "premium");
        defaults.put("LIFETIME_PREMIUM_SALE_ENABLED", Boolean.FALSE);
        defaults.put("LIFETIME_PREMIUM_SALE_DISPLAY_PERIOD_DAYS", 21);
        defaults.put("DOWNLOAD_FROM_PINSSAVER", Boolean.TRUE);
        defaults.put("DOWNLOAD_FROM_PINTSAVE", Boolean.TRUE);
        defaults.put("NOTIFICATION_INFO_ENABLED", Boolean.FALSE);
        defaults.put("NOTIFICATIONS_INFO", "");
        defaults.put("DISPLAY_ADS_AFTER_DOWNLOADING_MEDIA", Boolean.FALSE);
        defaults.put("MAX_ADS_WAIT_SECONDS", 10);
        defaults.put("CHOOSE_DOWNLOAD_LOCATION_AVAILABLE_FOR_FREE", Boolean.FALSE);
        defaults.put("CHECK_DOWNLOAD_MEDIA_AVAILABLE_FOR_FREE", Boolean.FALSE);
        defaults.put("COLLECTION_DOWNLOAD_MODE_AVAILABLE_FOR_FREE", Boolean.FALSE);
        defaults.put("PREMIUM_PURCHASE_AVAILABLE", Boolean.FALSE);
        defaults.put("APPODEAL_APP_KEY", "YOUR_APPODEAL_APP_KEY");
        String string2 = d.s().getString(R.string.pinterest_url);
        string2.getClass();
        defaults.put("PINTEREST_URL", string2);
        defaults.put("NETWORK_URL", "https://clients3.google.com/generate_204");
        defaults.put("PIN_JSON_QUERY_HASH", "");
        // Defaults are handed over before the fetch starts, so keys absent from fetched data still
        // resolve to these values.
        remoteConfig.setDefaultsAsync(defaults);
        remoteConfig.fetchAndActivate().addOnCompleteListener(new CallbackAdapter(this, 4));
    }

    // Splits a comma-separated value into trimmed items; an empty value gives an empty list.
    public static List splitCsv(String s) {
        // Turning an empty string into null lets one check cover the empty case; a null argument
        // instead throws at s.length().
        if (s.length() <= 0) s = null;
        if (s == null) {
            return EmptyList.INSTANCE;
        }
        String[] strings = {","};
        // Splits on every comma, case-sensitively and with no limit (0). Empty pieces are kept, so
        // "a, b ,,c" becomes [a, b, "", c] after trimming.
        Iterable parts = (Iterable) StringsKt.split(s, strings, false, 0);
        // Presizes the list to the number of parts, falling back to 10 when the Iterable has no
        // known size.
        ArrayList destination = new ArrayList(CollectionsKt.collectionSizeOrDefault(parts, 10));
        Iterator iterator = parts.iterator();
        while (iterator.hasNext()) {
            destination.add(StringsKt.trim((String) iterator.next()).toString());
        }
        return destination;
    }

    // Returns null when the stored JSON cannot be parsed.
    public final NotificationsInfo getNotificationsInfo() {
        Object result;
        try {
            String string = remoteConfig.getString("NOTIFICATIONS_INFO");
            string.getClass();
            ObjectMapper mapper = new ObjectMapper();
            // Unknown fields in the JSON are ignored instead of causing a failure, so extra fields
            // from the server do not turn the result into null.
            mapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
            // With the default empty string, Jackson throws for missing content, so the method
            // returns null until a real value arrives; a JSON literal null also yields null.
            result = mapper.readValue(string, NotificationsInfo.class);
        } catch (Throwable e) {
            // Any Throwable, including parse and mapping errors, is wrapped here and then turned
            // into null below.
            result = new Result.Failure(e);
        }
        if (result instanceof Result.Failure) {
            result = null;
        }
        return (NotificationsInfo) result;
    }
}

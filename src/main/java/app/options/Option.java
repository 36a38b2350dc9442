/*
 * Named option that has a default value and a KeyUpdater that writes it into a digest. Equality
 * and hash code use only the key, so two options with the same key but different defaults are
 * equal. Options fills cachedBytes with the key's UTF-8 bytes the first time it builds a digest.
 */
package app.options;

import android.text.TextUtils;
import app.dispatch2.ThrowingHelper;
import app.payment.flow.MediaParser2;

public final class Option {
    public static final MediaParser2 DEFAULT_UPDATER = new MediaParser2();
    /**
     * volatile lets other threads see the bytes once set; if two threads race, both compute the
     * same UTF-8 bytes.
     */
    public volatile byte[] cachedBytes;
    public final String key;
    public final KeyUpdater updater;
    public final Object value;

    public Option(String str, Object obj, KeyUpdater keyUpdater) {
        // isEmpty is true for both null and "", so either key is rejected with an exception.
        if (TextUtils.isEmpty(str)) {
            ThrowingHelper.throwIllegalArgumentMessage("Must not be null or empty");
            throw null;
        }
        this.key = str;
        this.value = obj;
        this.updater = keyUpdater;
    }

    /**
     * The arguments come as value then key, the reverse of the constructor, and the default
     * updater is used.
     */
    public static Option of(Object obj, String str) {
        return new Option(str, obj, DEFAULT_UPDATER);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof Option) {
            return this.key.equals(((Option) obj).key);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.key.hashCode();
    }

    @Override
    public final String toString() {
        return "Option{key='" + this.key + "'}";
    }
}

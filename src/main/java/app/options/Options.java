/*
 * Maps each Option to a value and serves as a digestible key. getValue returns the stored value or
 * the option's default. updateDigest feeds every entry, in map index order, through that option's
 * updater. Equality and hash code come from the map alone.
 */
package app.options;

import androidx.collection.ArrayMap;
import java.security.MessageDigest;
import com.bumptech.glide.util.CachedHashCodeArrayMap;

public final class Options implements Key2 {
    public final CachedHashCodeArrayMap values = new CachedHashCodeArrayMap();

    @Override // app.options.Key2
    public final void updateDigest(MessageDigest digest) {
        for (int i = 0; i < this.values.size(); i++) {
            Option option = (Option) this.values.keyAt(i);
            Object value = this.values.valueAt(i);
            KeyUpdater updater = option.updater;
            // Key bytes are built once per Option and reused on every later digest.
            if (option.cachedBytes == null) {
                option.cachedBytes = option.key.getBytes(Key2.CHARSET);
            }
            updater.update(option.cachedBytes, value, digest);
        }
    }

    public final Object getValue(Option option) {
        ArrayMap arrayMap = this.values;
        // The containsKey check means a stored null stays null, while an absent option gets its
        // default; get alone would return null for both.
        return arrayMap.containsKey(option) ? arrayMap.get(option) : option.value;
    }

    @Override
    public final boolean equals(Object o) {
        if (o instanceof Options) {
            return this.values.equals(((Options) o).values);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.values.hashCode();
    }

    @Override
    public final String toString() {
        return "Options{values=" + this.values + "}";
    }
}

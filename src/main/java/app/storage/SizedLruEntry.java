/*
 * Subclass of s_2 whose b override returns a SizedValue's size, or 1 for null, and whose c
 * override passes each non-null value to the callback's cache.evict with true; with no callback
 * set, c does nothing.
 */
package app.storage;

import app.options.Key2;

import engine.EvictionCallback;
import engine.SizedValue;

import io.sentry.android.core.s_2;

public final class SizedLruEntry extends s_2 {
    public EvictionCallback callback;

    @Override
    public final void c(Object obj, Object obj2) {
        Key2 key2 = (Key2) obj;
        SizedValue sizedValue = (SizedValue) obj2;
        EvictionCallback evictionCallback = this.callback;
        if (evictionCallback == null || sizedValue == null) {
            return;
        }
        evictionCallback.cache.evict(sizedValue, true);
    }

    @Override
    public final int b(Object obj) {
        SizedValue sizedValue = (SizedValue) obj;
        return sizedValue == null ? 1 : sizedValue.getSize();
    }

    public SizedLruEntry(long size) {
        super(size);
    }
}

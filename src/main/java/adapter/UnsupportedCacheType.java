/*
 * Supplies, on demand through get(), a log message naming an unsupported Rendering.CacheType, as
 * "Unsupported CacheType - " plus the constant's name.
 */
package adapter;

import io.bidmachine.protobuf.rendering.Rendering;

import providers.ValueProvider;

public final class UnsupportedCacheType implements ValueProvider {
    public final int kind;
    public final Rendering.CacheType cacheType;

    /**
     * A null cacheType is accepted here but makes get() throw NullPointerException.
     */
    public UnsupportedCacheType(Rendering.CacheType cacheType, int kind) {
        this.kind = kind;
        this.cacheType = cacheType;
    }

    @Override
    public final Object get() {
        // every kind produces the same message
        switch (kind) {
            case 0:
                return "Unsupported CacheType - " + cacheType.name();
            default:
                return "Unsupported CacheType - " + cacheType.name();
        }
    }
}

/*
 * Equality delegates to r_2 but also requires a CacheKey; hashing uses field b only.
 */
package com.bumptech.glide;

public final class CacheKey extends r_2 {

    @Override
    public final boolean equals(Object o) {
        return o instanceof CacheKey && super.equals(o);
    }

    @Override
    public final int hashCode() {
        return b.hashCode();
    }
}

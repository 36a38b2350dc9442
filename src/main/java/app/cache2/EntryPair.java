/*
 * Pairs a CacheEntry with an e0_2 response value, both set once in the constructor.
 */
package app.cache2;

import wn.e0_2;

public final class EntryPair {
    public final CacheEntry entry;
    public final e0_2 response;

    public EntryPair(e0_2 response, CacheEntry entry) {
        this.response = response;
        this.entry = entry;
    }
}

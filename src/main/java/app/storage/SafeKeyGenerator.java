/*
 * Turns a Key2 into a hex string of its digest, checking memoryCache first and writing the result
 * back. Digests come from a thread-safe pool of DigestHolder objects, and encoding goes through
 * the shared HexDigits buffer.
 */
package app.storage;

import app.options.Key2;

import app.pinterest.media.PinMediaFetcher;

import io.sentry.android.core.s_2;

import pools.ObjectPool;
import pools.Pools;

import util.HexDigits;

public final class SafeKeyGenerator {
    public final ObjectPool digestPool = Pools.threadSafePool(10, new PinMediaFetcher(8));
    public final s_2 memoryCache = new s_2(1000L);

    public final String getSafeKey(Key2 key2) {
        String str;
        synchronized (this.memoryCache) {
            str = (String) this.memoryCache.a(key2);
        }
        // On a miss, the finally block returns the pooled holder even if updateDigest or digest
        // throws.
        if (str == null) {
            DigestHolder digestHolder = (DigestHolder) this.digestPool.acquire();
            try {
                key2.updateDigest(digestHolder.digest);
                byte[] bytes = digestHolder.digest.digest();
                char[] buffer = HexDigits.BUFFER;
                // Locks the shared buffer because every generator writes into it. Each byte fills
                // two chars, high nibble first, so 0x3C becomes DIGITS[3] then DIGITS[12]. The
                // string spans the whole buffer's length.
                synchronized (buffer) {
                    for (int index = 0; index < bytes.length; index++) {
                        byte value = bytes[index];
                        int position = index * 2;
                        char[] digits = HexDigits.DIGITS;
                        buffer[position] = digits[(value & 0xff) >>> 4];
                        buffer[position + 1] = digits[value & 0xf];
                    }
                    str = new String(buffer);
                }
            } finally {
                this.digestPool.release(digestHolder);
            }
        }
        synchronized (this.memoryCache) {
            this.memoryCache.d(key2, str);
            return str;
        }
    }
}

/*
 * Poolable wrapper that lets a MessageDigest be reused across key computations instead of created
 * per key.
 */
package app.storage;

import java.security.MessageDigest;

import com.bumptech.glide.util.pool.FactoryPools;
import com.bumptech.glide.util.pool.StateVerifier;

/**
 * Pooled pairing of a MessageDigest with its own StateVerifier.
 */
public final class DigestHolder implements FactoryPools.Poolable {
    public final MessageDigest digest;
    /**
     * Made once per holder and returned by getVerifier, so the pool can track whether this
     * instance is released.
     */
    public final StateVerifier scratch = StateVerifier.newInstance();

    public DigestHolder(MessageDigest messageDigest) {
        this.digest = messageDigest;
    }

    @Override
    public final StateVerifier getVerifier() {
        return this.scratch;
    }
}

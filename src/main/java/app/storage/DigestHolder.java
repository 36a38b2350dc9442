package app.storage;

import java.security.MessageDigest;

import pools.Scratch;
import pools.ScratchProvider;

/**
 * Pooled pairing of a MessageDigest with its own Scratch.
 */
public final class DigestHolder implements ScratchProvider {
    public final MessageDigest digest;
    public final Scratch scratch = new Scratch();

    public DigestHolder(MessageDigest messageDigest) {
        this.digest = messageDigest;
    }

    @Override
    public final Scratch getScratch() {
        return this.scratch;
    }
}

/*
 * Shared signature b whose a writes nothing to the digest, so it adds no bytes to any key.
 */
package t1;

import java.security.MessageDigest;

import app.options.f;

public final class c implements f {

    public static final c b = new c();

    @Override
    public void a(MessageDigest messageDigest) {
    }

    @Override
    public String toString() {
        return "EmptySignature";
    }

}

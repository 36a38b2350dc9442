/*
 * Signature that wraps another signature c with an int b: the digest gets c's bytes and then b as
 * four big-endian bytes, so b = 1 appends 00 00 00 01 and changing b changes the key.
 */
package t1;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

import u1.l;

import app.options.f;

public final class a_2 implements f {

    public final int b;
    public final f c;

    public a_2(int b, f c) {
        this.b = b;
        this.c = c;
    }

    @Override
    public void a(MessageDigest messageDigest) {
        f signature = this.c;
        signature.a(messageDigest);

        int version = this.b;
        messageDigest.update(ByteBuffer.allocate(4).putInt(version).array());
    }

    @Override
    public boolean equals(Object o) {
        // Equal only when both b and c match.
        if (!(o instanceof a_2)) return false;
        a_2 that = (a_2) o;
        return this.b == that.b && this.c.equals(that.c);
    }

    @Override
    public int hashCode() {
        f signature = this.c;
        int version = this.b;
        return l.h(version, signature);
    }

}

/*
 * Signature built from any object: the digest gets the bytes of the object's toString, encoded
 * with f.a, while equals and hashCode delegate to the object itself.
 */
package t1;

import java.security.MessageDigest;

import app.options.f;

public final class d implements f {

    public final Object b;

    public d(Object object) {
        // b must be non-null, since a, equals and hashCode all call methods on it.
        u1.f.c(object, "Argument must not be null");
        this.b = object;
    }


    @Override
    public void a(MessageDigest messageDigest) {
        byte[] bytes = b.toString().getBytes(f.a);
        messageDigest.update(bytes);
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof d) {
            d other = (d) o;
            return b.equals(other.b);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return b.hashCode();
    }

    @Override
    public String toString() {
        return "ObjectKey{" + "object=" + b + '}';
    }

}

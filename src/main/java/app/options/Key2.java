/*
 * Contract for keys that define equality and hashing and can write their identity into a
 * MessageDigest; CHARSET fixes UTF-8 for encoding key strings.
 */
package app.options;

import java.nio.charset.Charset;
import java.security.MessageDigest;

public interface Key2 {
    public static final Charset CHARSET = Charset.forName("UTF-8");

    @Override
    boolean equals(Object o);

    @Override
    int hashCode();

    void updateDigest(MessageDigest messageDigest);
}

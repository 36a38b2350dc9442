/*
 * Callback that feeds an option's key bytes and value into a MessageDigest.
 */
package app.options;

import java.security.MessageDigest;

public interface KeyUpdater {
    void update(byte[] keyBytes, Object value, MessageDigest messageDigest);
}

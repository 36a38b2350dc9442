// Stand-in for Verve (PubNative) AtomManager (not served): no SDK, so proxied calls answer null.
package net.pubnative.lite.sdk.utils;

import java.lang.reflect.Method;

public final class AtomManager {
    public static Object a(Object proxy, Method method, Object[] args) {
        return null;
    }

    public static Object b(Object proxy, Method method, Object[] args) {
        return null;
    }
}

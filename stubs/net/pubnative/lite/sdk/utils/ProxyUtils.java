// Stand-in for Verve (PubNative) ProxyUtils (not served).
package net.pubnative.lite.sdk.utils;

import java.lang.reflect.Method;

public final class ProxyUtils {
    public interface ProxyMethodHandler {
        Object handleMethod(Object proxy, Method method, Object[] args);
    }
}

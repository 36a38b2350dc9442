/*
 * Supplies one shared ProxySelector whose select answer is built from Proxy.NO_PROXY whatever the
 * URI, and which ignores connection failures. A null URI is handed to ThrowingHelper with a
 * message instead.
 */
package app.net.proxy;

import app.dispatch2.ThrowingHelper;

import com.bumptech.glide.h;

import java.io.IOException;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.List;

/**
 * A ProxySelector that returns DIRECT (no proxy) for all URIs.
 */
public final class NoProxySelector extends ProxySelector {

    // Shared instance
    public static final NoProxySelector INSTANCE = new NoProxySelector();

    @Override
    public final List select(URI uri) {
        // The URI's scheme, host and port are never read.
        if (uri != null) {
            return h.x(Proxy.NO_PROXY);
        } else {
            ThrowingHelper.throwIllegalArgumentMessage("uri must not be null");
            return null;
        }
    }

    @Override
    public final void connectFailed(URI uri, SocketAddress sa, IOException ioe) {
        // no-op
    }
}

// Stand-in for the HTTP client engine's logger (not served under this name): traces to logcat.
package net.brasanix.client;

import logging.Logger2;

public final class EngineLogging {
    public static final Logger2 LOGGER = message -> android.util.Log.v("HttpClientEngine", message);
}

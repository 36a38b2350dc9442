// Stand-in for an ad SDK's connection reader (not served): the response headers of a connection.
package config;

import java.net.HttpURLConnection;

public interface RequestHandler {
    Object getHeaderFields(HttpURLConnection connection);
}

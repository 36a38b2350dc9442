// Stand-in for OkHttp's Http2Connection under the name the merged code calls it by.
package http2;

import concurrent.TaskQueue;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

public class Http2Connection {
    public Listener listener;
    public String connectionName;
    public final Http2Writer writer = new Http2Writer();
    public Settings peerSettings = new Settings();
    public final Map<Integer, Http2Stream> streams = new LinkedHashMap<>();
    public final TaskQueue taskQueue = new TaskQueue();

    /**
     * Empty here; OkHttp's close sends GOAWAY, closes open streams and the socket.
     */
    public void close(ErrorCode connectionCode, ErrorCode streamCode, IOException cause) {
    }

    public interface Listener {
        void onStream(Http2Stream stream) throws IOException;

        void onSettings(Http2Connection connection, Settings settings);
    }
}

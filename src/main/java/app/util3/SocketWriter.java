/*
 * Bundles a fresh Buffer and the given ErrorSink with a Socket and a BufferedSink, which stay null
 * until assigned.
 */
package app.util3;

import buffers.Buffer;
import buffers.BufferedSink;

import java.net.Socket;

public final class SocketWriter {
    public final Buffer buffer = new Buffer();
    public final ErrorSink errorSink;
    public BufferedSink sink;
    public Socket socket;

    public SocketWriter(ErrorSink errorSink) {
        this.errorSink = errorSink;
    }
}

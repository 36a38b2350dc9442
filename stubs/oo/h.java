// Stand-in for Okio's internals as gRPC bundles them (not served): a socket's timeout.
package oo;

import java.net.Socket;

public final class h {
    public final Socket socket;

    public h(Socket socket) {
        this.socket = socket;
    }
}

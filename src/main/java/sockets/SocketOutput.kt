package sockets

import app.bridge2.MediaTaskHolder
import java.io.OutputStream
import java.net.Socket
import streams.OutputSide

/**
 * Output side backed by the Socket held in holder.process; the stream is fetched again on every
 * access.
 */
class SocketOutput(val holder: MediaTaskHolder) : OutputSide {
    val stream: OutputStream
        get() = (holder.process as Socket).getOutputStream()
}

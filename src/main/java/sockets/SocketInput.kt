package sockets

import app.bridge2.MediaTaskHolder
import java.io.InputStream
import java.net.Socket
import streams.InputSide

/**
 * Input side backed by the Socket held in holder.process; the stream is fetched again on every
 * access.
 */
class SocketInput(val holder: MediaTaskHolder) : InputSide {
    val stream: InputStream
        get() = (holder.process as Socket).getInputStream()
}

// Stand-in for OkHttp 5's duplex socket (OkHttp 4 has no such API): a sink and a source.
package sockets

import okio.Sink
import okio.Source

interface DuplexStream {
    fun getSink(): Sink

    fun getSource(): Source
}

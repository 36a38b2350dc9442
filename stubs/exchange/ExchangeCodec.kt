// Stand-in for OkHttp 5's exchange codec (internal there): the connection's socket.
package exchange

import sockets.DuplexStream

interface ExchangeCodec {
    fun socket(): DuplexStream
}

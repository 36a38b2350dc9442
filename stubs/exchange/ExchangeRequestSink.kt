// Stand-in for OkHttp's exchange request body sink (internal there): writes through to the socket.
package exchange

import okio.ForwardingSink
import okio.Sink

class ExchangeRequestSink(val exchange: ConnectionExchange, delegate: Sink, val contentLength: Long, val duplex: Boolean) :
    ForwardingSink(delegate)

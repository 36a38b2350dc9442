// Stand-in for OkHttp's exchange response body source (internal there): reads through from the socket.
package exchange

import okio.ForwardingSource
import okio.Source

class ExchangeResponseSource(val exchange: ConnectionExchange, delegate: Source, val contentLength: Long, val duplex: Boolean) :
    ForwardingSource(delegate)

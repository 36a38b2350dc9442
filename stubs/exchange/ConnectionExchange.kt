// Stand-in for OkHttp 5's Exchange (internal there): one request and response over a codec.
package exchange

class ConnectionExchange(@JvmField val codec: ExchangeCodec)

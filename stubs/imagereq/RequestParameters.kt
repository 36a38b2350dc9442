// Stand-in for the image loader's request parameters: its entries (not served).
package imagereq

class RequestParameters(val entries: Map<String, Any?> = emptyMap())

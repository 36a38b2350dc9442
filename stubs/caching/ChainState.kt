// Stand-in for the image loader's interceptor chain state (not served).
package caching

class ChainState(val placeholderCached: Boolean)

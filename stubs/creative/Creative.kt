// Stand-in for an ad SDK's creative (not served).
package creative

class Creative(val errorUrls: List<String>?)

// Stand-in for the image loader's keyer: 0 keys files, anything else URIs (not served).
package keys

class SourceKeyer(val type: Int)

// Stand-in for an ad SDK's URL source: its URLs (not served).
package model

class UrlSource(@JvmField val urls: List<Any?>)

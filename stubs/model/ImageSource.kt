// Stand-in for an ad SDK's inline image source: its Base64 data (not served).
package model

class ImageSource(@JvmField val data: String?)

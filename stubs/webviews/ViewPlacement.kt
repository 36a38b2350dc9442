// Stand-in for an ad SDK's MRAID view placement (not served).
package webviews

class ViewPlacement(val x: Int, val y: Int, val width: Int, val height: Int)

// Stand-in for an ad SDK's MRAID resize request (not served).
package webviews

class ResizeRequest(val width: Int, val height: Int, val offsetX: Int, val offsetY: Int)

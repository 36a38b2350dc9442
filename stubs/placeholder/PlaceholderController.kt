// Stand-in for an ad SDK's placeholder controller: its log tag and views (not served).
package placeholder

class PlaceholderController(val tag: String, val views: PlaceholderViews)

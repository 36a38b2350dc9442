// Stand-in for an ad SDK's viewable state (not served).
package events

enum class ViewableState { Viewable, NotViewable }

// Stand-in for an ad SDK's renderer gesture actions (no registry serves it): a click, a long click, a touch.
package gestures

import actions.ViewAction

class ClickAction : ViewAction

class LongClickAction : ViewAction

class TouchAction : ViewAction

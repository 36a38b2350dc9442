// Stand-in for an ad SDK's renderer action listener (no registry serves it).
package render

import actions.ViewAction

interface ActionListener {
    fun onAction(action: ViewAction)
}

// Stand-in for a chat SDK's flow click action (not served): with no chat, a click does nothing.
package flow

import android.view.View

class FlowClickAction(val kind: Int, val target: Any?, val holder: Any?) : View.OnClickListener {
    override fun onClick(v: View?) {
    }
}

// Stand-in for a chat SDK's adapter click handler (not served): with no chat, a click does nothing.
package listeners

import android.view.View

class AdapterClickHandler(val adapter: Any?, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
    }
}

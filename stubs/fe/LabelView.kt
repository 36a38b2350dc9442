// Stand-in for an ad SDK's ad label view (not served): a text view that keeps its parent's layout listener.
package fe

import android.content.Context
import android.widget.TextView

class LabelView(context: Context) : TextView(context) {
    var layoutListener: LabelLayoutListener? = null
}

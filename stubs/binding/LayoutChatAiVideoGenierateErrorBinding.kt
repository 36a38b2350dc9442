// Stand-in for a chat SDK's video error binding (not served): its error view, which shows a message and an action.
package binding

import android.view.View
import android.widget.TextView

class LayoutChatAiVideoGenierateErrorBinding(val errorView: ErrorView) {
    class ErrorView(val message: TextView) {
        fun bind(text: String, action: Any?, onClick: View.OnClickListener) {
            message.text = text
            message.setOnClickListener(onClick)
        }
    }
}

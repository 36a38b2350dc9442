/*
 * Intercepts only finger lifts. Other events, and lifts that hit no ClickableSpan, fall through to
 * LinkMovementMethod.
 */
package movement

import android.os.Handler
import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.MotionEvent
import android.widget.TextView

/** Makes the caption's spans clickable; a tapped span's click is posted on [handler]. */
class MediaMovementMethod : LinkMovementMethod() {

    var handler: Handler? = null

    override fun onTouchEvent(widget: TextView, buffer: Spannable, event: MotionEvent): Boolean {
        if (event.action != MotionEvent.ACTION_UP) return super.onTouchEvent(widget, buffer, event)
        val layout = widget.layout
        // Padding is subtracted and scroll added so the touch point is in the layout's own
        // coordinates before the line and offset lookup.
        val line = layout.getLineForVertical(event.y.toInt() - widget.totalPaddingTop + widget.scrollY)
        val offset = layout.getOffsetForHorizontal(line, event.x - widget.totalPaddingLeft + widget.scrollX)
        val span = buffer.getSpans(offset, offset, ClickableSpan::class.java).firstOrNull() ?: return super.onTouchEvent(widget, buffer, event)
        // The lift is reported as handled even when no handler is set, and in that case the span
        // is not clicked.
        handler?.post { span.onClick(widget) }
        return true
    }
}

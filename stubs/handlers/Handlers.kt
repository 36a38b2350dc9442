// Stand-in for an ad SDK's renderer gesture handlers (no registry serves it): they hand the gesture's action to the listener.
package handlers

import android.view.MotionEvent
import android.view.View
import gestures.LongClickAction
import gestures.TouchAction
import render.ActionListener

class LongClickHandler(val listener: ActionListener?, val action: LongClickAction) : View.OnLongClickListener {
    override fun onLongClick(view: View): Boolean {
        listener?.onAction(action)
        return listener != null
    }
}

class TouchHandler(val listener: ActionListener?, val action: TouchAction) : View.OnTouchListener {
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP) listener?.onAction(action)
        return false
    }
}

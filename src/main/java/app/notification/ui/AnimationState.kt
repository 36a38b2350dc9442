package app.notification.ui

import android.view.View

/** The allow notifications screen's clicks: 0 the allow button, 1 the close button. */
class AnimationState(val fragment: AllowNotificationFragment, val kind: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            0 -> fragment.viewModel.onAllowClick()
            else -> fragment.viewModel.onCloseClick()
        }
    }
}

package animation

import android.view.View

/** End actions of view animations; [kind] 8 hides the faded view. */
class ViewAnimationAction(private val kind: Int) : (View) -> Unit {
    override fun invoke(view: View) {
        when (kind) {
            8 -> view.visibility = View.GONE
        }
    }
}

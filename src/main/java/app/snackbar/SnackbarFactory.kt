package app.snackbar

import android.view.Gravity
import android.view.ViewGroup
import android.graphics.drawable.GradientDrawable
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import app.settings.InsetsPaddingListener
import com.google.android.material.color.MaterialColors
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import insets.ScreenMetrics
import ru.zendetec.pinterest.downloader.R

object SnackbarFactory {
    /**
     * Builds a top-anchored, sliding snackbar holding the given layout. The wrapper must have no
     * parent yet, or addView throws. The caller shows it; nothing here calls show.
     */
    @JvmStatic
    fun createSnackbar(wrapper: ConstraintLayout, root: CoordinatorLayout, duration: Int): SnackbarWrapper {
        val snackbar = Snackbar.make(root, "", duration) //empty text, the content is replaced below
        val containerView = snackbar.view as ViewGroup

        val bgShape = GradientDrawable().apply { // this creates a rounded background shape
            cornerRadius = containerView.context.resources.getDimension(R.dimen.clipbar_padding)
            setColor(MaterialColors.getColor(containerView.context, R.attr.snackbar_color, -1))
        }

        containerView.background = bgShape //add our bg shape as snackbar's background
        containerView.removeAllViews() //remove any pre-existing views
        containerView.addView(wrapper) // add our custom layout in the container -- which is our snackbar during runtime

        //now for the sake of positioning, we need info about the container
        containerView.run {
            // The cast holds because root is a CoordinatorLayout, which Snackbar.make uses as the
            // parent.
            val params = layoutParams as CoordinatorLayout.LayoutParams
            params.topMargin = wrapper.resources.getDimensionPixelSize(R.dimen.global_space3) //add some top margin
            params.gravity = Gravity.TOP //position it to the top of the screen
            layoutParams = params //now apply the changes to the layout
            // Insets padding goes on the container, so it applies around the custom layout.
            listener()
        }

        // slide in and out
        snackbar.animationMode = BaseTransientBottomBar.ANIMATION_MODE_SLIDE

        return SnackbarWrapper(snackbar)
    }

    /**
     * Returns the same ViewGroup after attaching an insets listener to it.
     */
    private fun ViewGroup.listener() = also {
        ScreenMetrics.doOnApplyInsets(it, InsetsPaddingListener(7))
    }
}

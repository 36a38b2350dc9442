/*
 * Provides an app bar that inflates its own layout and routes added children by type. A
 * CollapsingToolbarLayout stays a direct child, a CollapsingRightContainer goes into the toolbar
 * row, and a CollapsingBottomContainer goes into the content column. XML attributes set the title,
 * back-button visibility and optional text sizes. An OffsetChangedListener built with this toolbar
 * is registered for app bar offset changes.
 */
package ru.zendetec.pinterest.downloader.screens.view.toolbar

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.res.use
import androidx.core.view.isVisible
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.imageview.ShapeableImageView
import layoututils.attachCallback
import ru.zendetec.pinterest.downloader.R
import toolbarlisteners.OffsetChangedListener

class AppToolbar(
    context: Context,
    attrs: AttributeSet?
) : AppBarLayout(context, attrs, 0) {

    companion object {
        const val FLAG_NONE = 0
    }

    private val titleView = lazy { findViewById<AppCompatTextView>(R.id.tv_title)!! }
    private val tvTitle: AppCompatTextView by titleView

    private val subtitleView = lazy { findViewById<AppCompatTextView>(R.id.tv_subtitle)!! }
    private val tvSubtitle: AppCompatTextView by subtitleView

    private val iconView = lazy { findViewById<ShapeableImageView>(R.id.iv_icon)!! }
    private val ivIcon: ShapeableImageView by iconView

    private val backButton = lazy { findViewById<AppCompatImageButton>(R.id.ib_back)!! }
    private val ibBack: AppCompatImageButton by backButton

    private val menuButton = lazy { findViewById<AppCompatImageButton>(R.id.ib_menu)!! }
    private val ibMenu: AppCompatImageButton by menuButton

    /**
     * Exposes the menu button only as a View.
     */
    val menu: View
        get() = ibMenu

    private val contentLayout = lazy { findViewById<LinearLayout>(R.id.ll_content)!! }
    private val llContent: LinearLayout by contentLayout

    private val toolbarLayout = lazy { findViewById<LinearLayout>(R.id.ll_toolbar)!! }
    private val llToolbar: LinearLayout by toolbarLayout

    var ready: Boolean = true

    init {
        // Layout resource of the toolbar
        View.inflate(getContext(), R.layout.view_app_toolbar, this)
        context.obtainStyledAttributes(attrs, R.styleable.AppToolbar).use {
            val title = it.getString(2)
            val hasBack = it.getBoolean(0, false)
            // Sizes arrive already converted to pixels, so a 20sp attribute at a scaled density of
            // 2 yields 40. Setting that value with COMPLEX_UNIT_PX avoids scaling it twice. A size
            // of 0 keeps the layout's own size.
            val titleSize = it.getDimensionPixelSize(3, 0)
            val subtitleSize = it.getDimensionPixelSize(1, 0)
            setTitle(title)
            ibBack.isVisible = hasBack
            if (titleSize > 0) tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleSize.toFloat())
            if (subtitleSize > 0) tvSubtitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, subtitleSize.toFloat())
        }
        // The listener receives this toolbar, so it can act on the toolbar's views.
        addOnOffsetChangedListener(OffsetChangedListener(this))
    }

    // Only the collapsing layout is added directly; the containers go into the inner layouts
    override fun addView(child: View?, index: Int, params: ViewGroup.LayoutParams?) {
        // Any child that is none of the three handled types is dropped without being added. For
        // routed children, index and params are forwarded unchanged to the inner layout.
        if (child is CollapsingToolbarLayout) {
            super.addView(child, index, params)
        } else {
            if (child is CollapsingRightContainer) {
                llToolbar.addView(child, index, params)
            } else if (child is CollapsingBottomContainer) {
                llContent.addView(child, index, params)
            }
        }
    }

    fun runLayoutTransition() {
        // Registers on the toolbar row, through attachCallback, a callback object built with this
        // toolbar.
        llToolbar.attachCallback(androidx.sqlite.db.framework.b_2(this, 3))
    }

    fun setIconStroke(strokeColor: ColorStateList?) {
        ivIcon.strokeColor = strokeColor
    }

    fun setOnBackClickListener(onClick: OnClickListener?) {
        ibBack.setOnClickListener(onClick)
    }

    fun setOnIconClickListener(onClick: OnClickListener?) {
        ivIcon.setOnClickListener(onClick)
    }

    fun setSubtitle(subtitle: String?) {
        tvSubtitle.text = subtitle
        // Only null hides the subtitle, so an empty string keeps an empty but visible line.
        tvSubtitle.isVisible = subtitle != null
    }

    /**
     * Takes a string resource id instead of text.
     */
    fun setTitle(@StringRes title: Int) {
        tvTitle.setText(title)
    }

    fun setTitle(title: String?) {
        tvTitle.text = title
    }

    fun setToolbarTopMargin(top: Int) {
        val layout = llToolbar
        // The cast assumes the toolbar row's parent gives it margin-capable params. Otherwise it
        // throws.
        val params = layout.layoutParams as ViewGroup.MarginLayoutParams
        params.topMargin = top
        // Reassigning the params requests a new layout, which mutating the margin alone would not
        // do. For example, 48 makes the row start 48 px lower.
        layout.layoutParams = params
    }
}

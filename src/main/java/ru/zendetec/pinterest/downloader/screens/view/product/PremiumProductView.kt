/*
 * Builds a clickable product card. The constructor inflates the card layout into itself, applies
 * fixed card styling and a press animator, then reads the title, icon and help text from XML
 * attributes. Child views are looked up lazily, so each lookup happens on first use, after
 * inflation. The help icon and the click listener appear only when help text is given, and the
 * listener receives this card with the title, icon and text.
 */
package ru.zendetec.pinterest.downloader.screens.view.product

import android.animation.AnimatorInflater
import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.core.content.res.use
import androidx.core.view.isVisible
import premiumproduct.ProductClickListener
import ru.zendetec.pinterest.downloader.R

class PremiumProductView(
    context: Context,
    attrs: AttributeSet?
) : CardView(context, attrs, 0) {

    companion object {
        const val FLAG_NONE = 0
    }

    /**
     * The lookup runs on first access. The !! throws if the inflated layout has no view with this
     * id.
     */
    private val titleView = lazy { findViewById<AppCompatTextView>(R.id.tv_title)!! }
    private val tvTitle: AppCompatTextView by titleView

    private val iconView = lazy { findViewById<AppCompatImageView>(R.id.iv_icon)!! }
    private val ivIcon: AppCompatImageView by iconView

    private val helpView = lazy { findViewById<AppCompatImageView>(R.id.iv_help)!! }
    private val ivHelp: AppCompatImageView by helpView

    init {
        // Layout resource of the product card
        View.inflate(getContext(), R.layout.view_premium_product, this)
        useCompatPadding = true
        // Corner radius dimension resource
        radius = resources.getDimension(R.dimen.product_card_radius)
        cardElevation = 0f
        isClickable = true
        isFocusable = true
        // Press state animator resource
        stateListAnimator = AnimatorInflater.loadStateListAnimator(getContext(), R.animator.product_press)
        context.obtainStyledAttributes(attrs, R.styleable.PremiumProductView).use {
            // Indexes are positions in the PremiumProductView styleable. The !! makes a card
            // declared without a title fail during inflation.
            val title = it.getString(1)!!
            // A missing icon attribute gives 0, which setIcon ignores.
            val icon = it.getResourceId(2, 0)
            val helpText = it.getString(0)
            setTitle(title)
            setIcon(icon)
            ivHelp.isVisible = helpText != null
            if (helpText != null) setOnClickListener(ProductClickListener(this, title, icon, helpText))
        }
    }

    private fun setIcon(@DrawableRes icon: Int) {
        // Skipping ids of 0 keeps whatever drawable the layout already set.
        if (icon > 0) ivIcon.setImageResource(icon)
    }

    private fun setTitle(title: String?) {
        tvTitle.text = title
    }
}

/*
 * A compound view that shows a download count: it inflates its own layout into itself, pads all
 * four sides equally, and shows a given integer as text.
 */
package ru.zendetec.pinterest.downloader.screens.view.error

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout

import ru.zendetec.pinterest.downloader.R

/**
 * Счетчик загрузок.
 */
class DownloadCounterView(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs, 0) {

    /**
     * The lookup runs on first use, which comes after init has inflated the layout, so the view
     * exists.
     */
    private val tvCount by lazy { findViewById<AppCompatTextView>(R.id.tvCount)!! }

    init {
        inflate(context, R.layout.view_download_counter, this)
        val padding = context.resources.getDimensionPixelSize(R.dimen.padding_m)
        setPadding(padding, padding, padding, padding)
    }

    fun setCount(count: Int) {
        // The value is shown without formatting or clamping, so -3 shows as "-3".
        tvCount.text = count.toString()
    }

    companion object {
        const val INITIAL_COUNT = 0
    }
}

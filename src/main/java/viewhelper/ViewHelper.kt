/*
 * Appends an icon after a text view's text: the drawable, loaded with the view's theme, is tinted
 * to the current text color, sized square and set as an image span.
 */
package viewhelper

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.DrawableCompat
import ru.zendetec.pinterest.downloader.R
import text.span.VerticallyCenteredImageSpan

object ViewHelper {

    /** Appends the lock icon, tinted like the text, to the text of [textView]. */
    @JvmStatic
    fun showLocked(textView: AppCompatTextView) {
        val context = textView.context
        val iconSize = context.resources.getDimensionPixelSize(R.dimen.admob_icon_size)
        // Two spaces go on; the span covers only the last, leaving the first as a gap before the
        // icon.
        val sb = SpannableStringBuilder(textView.text).append("  ")
        val drawable = ResourcesCompat.getDrawable(context.resources, R.drawable.admob_ic_ad_privacy, context.theme)!!
        // Mutating first keeps the tint off other users of this drawable.
        drawable.mutate()
        DrawableCompat.setTint(drawable, textView.currentTextColor)
        drawable.setBounds(0, 0, iconSize, iconSize)
        sb.setSpan(VerticallyCenteredImageSpan(drawable), sb.length - 1, sb.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        textView.setText(sb, TextView.BufferType.SPANNABLE)
    }
}

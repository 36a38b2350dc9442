// Stand-in for a chat SDK's text helper (not served): the text of a title.
package nativead

import android.content.Context

object NativeAdParser {
    @JvmStatic
    fun text(title: CharSequence?, context: Context): CharSequence? = title
}

/*
 * Pages a fixed list of prebuilt views, and each page's view is also the key object the pager
 * tracks.
 */
package uu

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter

/** Pages the given views, in list order. */
class MainPagerAdapter(val context: Context, val pages: List<*>) : PagerAdapter() {

    override fun getCount(): Int = pages.size

    override fun isViewFromObject(view: View, obj: Any): Boolean = view === obj

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val page = pages[position] as View
        (page.parent as? ViewGroup)?.removeView(page)
        // A non-View entry would already have thrown a ClassCastException. The page is first
        // detached from any earlier parent, because a view can have only one parent.
        container.addView(page)
        return page
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        // The view is removed from the container but stays in pages, so it can be added again
        // later.
        container.removeView(obj as View)
    }
}

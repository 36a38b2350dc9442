package clicks

import android.view.View
import render.ItemViewHolder

/** A row's click, by [kind]: 23 hands the worker row's item to the list's click reference; the chat drawers' kinds 1 and 7 have nothing here to open. */
class AdapterClickListener(val kind: Int, val target: Any?, val holder: ItemViewHolder) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (kind == 23) (target as (Any?) -> Any?).invoke(holder.item)
    }
}

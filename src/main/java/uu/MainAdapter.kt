/*
 * Binds each downloaded post to a card. The card shows a thumbnail from its local file or a
 * placeholder, then progress and count badges, a type icon and an error marker. Each of these is
 * shown or removed by the item's flags. DiffUtil treats items with equal sharedItem as the same
 * post and redraws them when any field differs. A click goes to ClickDispatcher arm 22 with the
 * adapter and the item.
 */
package uu

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.ads.coroutines.ClickDispatcher
import app.binding.CardProgressBinding
import app.post.model.PostItem
import java.io.File
import post.PostType
import ru.zendetec.pinterest.downloader.R

/** The main screen's grid of downloaded posts, paged from the database. */
class MainAdapter(@JvmField val onPostClick: (PostItem) -> Unit) : PagingDataAdapter<PostItem, MainAdapter.Holder>(Diff) {

    class Holder(val binding: CardProgressBinding) : RecyclerView.ViewHolder(binding.card)

    object Diff : DiffUtil.ItemCallback<PostItem>() {
        /**
         * Identity is sharedItem, so a post updated in place is animated as a change rather than
         * as a removal and an insertion.
         */
        override fun areItemsTheSame(oldItem: PostItem, newItem: PostItem) = oldItem.sharedItem == newItem.sharedItem
        override fun areContentsTheSame(oldItem: PostItem, newItem: PostItem) = oldItem == newItem
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(CardProgressBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        // getItem returns null for placeholders that are not loaded yet; such a holder keeps
        // whatever it was last bound to.
        val item = getItem(position) ?: return
        with(holder.binding) {
            // Every view is set on each bind, because holders are recycled from one post to
            // another.
            if (item.thumbnailPath != null) com.bumptech.glide.e.r(image, File(item.thumbnailPath), null, null) else image.setImageResource(R.drawable.placeholder_load)
            progressBar.visibility = visibleIf(item.isProgressVisible)
            // For example, two of five media downloaded shows "2/5".
            label.text = "${item.countDownloadedMedia}/${item.countAllMedia}"
            label.visibility = visibleIf(item.isCountDownloadedChildVisible)
            secondImage.visibility = visibleIf(item.isPostTypeVisible)
            // Any type other than VIDEO gets the carousel icon.
            secondImage.setImageResource(if (item.postType == PostType.VIDEO) R.drawable.ic_card_video else R.drawable.ic_card_carousel)
            thirdImage.visibility = visibleIf(item.isErrorVisible || item.isCancelVisible)
            card.setOnClickListener(ClickDispatcher(22, this@MainAdapter, item))
        }
    }

    private fun visibleIf(visible: Boolean) = if (visible) View.VISIBLE else View.GONE
}

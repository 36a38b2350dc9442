/*
 * Inflates a group of six buttons and fills them in order from the serialized item list. Each
 * label comes from a string array indexed by the item's ordinal. Each click goes to a
 * ClickDispatcher built with kind 15, this dialog and the chosen item.
 */
package menu

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import app.ads.coroutines.ClickDispatcher
import app.binding.ButtonGroupBinding
import app.download6.MediaViewerFragment
import app.social.MediaMenuItem
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import ru.zendetec.pinterest.downloader.R

/** The viewer's media menu: one button per entry of ARG_MENU_ITEMS; a choice goes to the open viewers. */
class MediaMenuDialog : BottomSheetDialogFragment() {

    /**
     * The list is built on first use from the parent manager's MediaViewerFragments and copied
     * into a new list, so viewers added after that are not seen.
     */
    @JvmField
    val listeners = lazy { ArrayList(parentFragmentManager.fragments.filterIsInstance<MediaViewerFragment>()) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = ButtonGroupBinding.inflate(inflater, container, false)
        // The arguments must be present, since requireArguments throws otherwise, and they must
        // hold a List under this key.
        val items = requireArguments().getSerializable("ARG_MENU_ITEMS") as List<*>
        val words = resources.getStringArray(R.array.media_menu_items)
        listOf(binding.firstButton, binding.secondButton, binding.thirdButton, binding.fourthButton, binding.fifthButton, binding.sixthButton)
            .forEachIndexed { index, button ->
                val item = items.getOrNull(index) as MediaMenuItem?
                button.isVisible = item != null
                // A slot past the list's end, or a null entry, hides its button; with two items,
                // buttons three to six are hidden, and any items beyond six get no button.
                if (item != null) {
                    // The string array needs an entry for every MediaMenuItem ordinal, or this
                    // index throws.
                    button.text = words[item.ordinal]
                    button.setOnClickListener(ClickDispatcher(15, this, item))
                }
            }
        return binding.root
    }

    companion object
}

package toolbarlisteners

import com.google.android.material.appbar.AppBarLayout
import ru.zendetec.pinterest.downloader.screens.view.toolbar.AppToolbar

/** AppToolbar's offset listener; what it did with the offset is not in the source, so it does nothing. */
class OffsetChangedListener(private val toolbar: AppToolbar) : AppBarLayout.OnOffsetChangedListener {

    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
    }
}

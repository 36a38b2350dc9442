package toolbarlisteners

import com.google.android.material.appbar.AppBarLayout
import ru.zendetec.pinterest.downloader.screens.view.toolbar.AppToolbar

/** AppToolbar's offset listener: the toolbar counts as expanded (ready) while its offset is 0. */
class OffsetChangedListener(private val toolbar: AppToolbar) : AppBarLayout.OnOffsetChangedListener {

    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        toolbar.ready = verticalOffset == 0
    }
}

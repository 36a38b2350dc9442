package app.mainscreen

import androidx.viewpager.widget.ViewPager

/** The menu icon animates while the menu page (1) is shown. */
class PageChangeListener(val fragment: MainFragment) : ViewPager.SimpleOnPageChangeListener() {
    override fun onPageSelected(position: Int) {
        MainScreenActions(fragment, 13).invoke(position == 1)
    }
}

/*
 * On every page change, stores the new position on the view model and reschedules using the
 * current item count.
 */
package app.ads.coroutines;

import androidx.viewpager2.widget.ViewPager2;

import kotlin.reflect.KProperty;

import model.selection.SelectionMedia;

public final class PageSelectionListener
        extends ViewPager2.OnPageChangeCallback {

    public final BaseMediaSelectionFragment fragment;

    public PageSelectionListener(BaseMediaSelectionFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void onPageSelected(int position) {
        KProperty[] p = BaseMediaSelectionFragment.properties;
        BaseMediaSelectionFragment f = fragment;
        AdBatchLoader vm = (AdBatchLoader) f.obtainViewModel();
        // pageIndex must be set before scheduling, because StateResetAction builds IndicatorInfo
        // from vm.pageIndex when it runs.
        vm.pageIndex = position;
        SelectionMedia media = (SelectionMedia) vm.resultState.current();
        // The total counts all current items, selected or not.
        int total = media.getItems().size();
        vm.scheduleByCount(total);
    }
}

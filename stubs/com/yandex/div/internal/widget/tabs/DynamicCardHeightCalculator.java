// Stand-in for Yandex Div DynamicCardHeightCalculator (not served): holds the tab container and its measure functions.
package com.yandex.div.internal.widget.tabs;

import android.view.ViewGroup;

public class DynamicCardHeightCalculator implements ViewPagerFixedSizeLayout.HeightCalculator {
    public final ViewGroup group;
    public final HeightCalculatorFactory.MeasureTabHeightFn measureFn;
    public final HeightCalculatorFactory.GetTabCountFn countFn;

    public DynamicCardHeightCalculator(ViewGroup group, HeightCalculatorFactory.MeasureTabHeightFn measureFn, HeightCalculatorFactory.GetTabCountFn countFn) {
        this.group = group;
        this.measureFn = measureFn;
        this.countFn = countFn;
    }
}

// Stand-in for Yandex Div HeightCalculatorFactory (not served).
package com.yandex.div.internal.widget.tabs;

import android.view.ViewGroup;

public interface HeightCalculatorFactory {
    ViewPagerFixedSizeLayout.HeightCalculator getCardHeightCalculator(ViewGroup group, MeasureTabHeightFn measureFn, GetTabCountFn countFn);

    /**
     * Empty here, while DivKit's version declares the method that measures a tab's height.
     */
    interface MeasureTabHeightFn {
    }

    interface GetTabCountFn {
    }
}

// Stand-in for Yandex Div ViewPagerFixedSizeLayout (not served).
package com.yandex.div.internal.widget.tabs;

public class ViewPagerFixedSizeLayout {
    public interface HeightCalculator {
    }
}

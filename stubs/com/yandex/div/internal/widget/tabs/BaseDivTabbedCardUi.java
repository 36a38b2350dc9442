// Stand-in for DivKit BaseDivTabbedCardUi (not served): only what CallbackAdapter calls; no SDK, so it does nothing.
package com.yandex.div.internal.widget.tabs;

import java.util.List;

public class BaseDivTabbedCardUi {
    public interface Input {
        List getTabs();
    }
}

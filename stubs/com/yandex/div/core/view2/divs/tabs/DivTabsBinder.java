// Stand-in for DivKit DivTabsBinder (not served): only what CallbackAdapter calls; no SDK, so it does nothing.
package com.yandex.div.core.view2.divs.tabs;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class DivTabsBinder {
    public static List a(ArrayList tabs) {
        return Collections.emptyList();
    }
}

// Stand-in for Yandex Div VariableMonitorView (not served): a, which a merged runnable calls; no SDK, so it does nothing.
package com.yandex.div.core.view2.errors;

public class VariableMonitorView {
    public static void a(VariableMonitorView target) {
    }
}

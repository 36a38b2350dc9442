// Stand-in for the Yandex Div Kit's DivActionBinder (not served): a, c and h, its click handlers; with no div shown it does nothing.
package com.yandex.div.core.view2.divs;

import android.view.View;

import com.yandex.div.core.view2.BindingContext;
import com.yandex.div.json.expressions.Expression;

public final class DivActionBinder {
    public static void a(Expression expression, BindingContext context, View view) {
    }

    public static void c(Expression expression, BindingContext context, DivActionBinder binder, View target, java.util.List actions, View view) {
    }

    public static boolean h(Expression expression, BindingContext context, DivActionBinder binder, View target, java.util.List actions, View view) {
        return false;
    }
}

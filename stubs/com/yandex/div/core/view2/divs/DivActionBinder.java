// Stand-in for the Yandex Div Kit's DivActionBinder (not served): a, its click handler; with no div shown it does nothing.
package com.yandex.div.core.view2.divs;

import android.view.View;

import com.yandex.div.core.view2.BindingContext;
import com.yandex.div.json.expressions.Expression;

public final class DivActionBinder {
    public static void a(Expression expression, BindingContext context, View view) {
    }
}

/*
 * Holds a bound view, an expression, a binding context, an action binder and an action list. When
 * the view is clicked, it hands all of them, plus the view that was actually clicked, to
 * DivActionBinder.c.
 */
package div.binding;

import android.view.View;

import com.yandex.div.core.view2.BindingContext;
import com.yandex.div.core.view2.divs.DivActionBinder;
import com.yandex.div.json.expressions.Expression;

import java.util.List;

public final class DivClickListener implements View.OnClickListener {

    public final Expression expression;
    public final BindingContext bindingContext;
    public final DivActionBinder actionBinder;
    public final View view;
    public final List actions;

    public DivClickListener(View view, Expression expression, BindingContext bindingContext, DivActionBinder actionBinder, List actions) {
        this.expression = expression;
        this.bindingContext = bindingContext;
        this.actionBinder = actionBinder;
        this.view = view;
        this.actions = actions;
    }

    @Override
    public final void onClick(View view) {
        // The captured view and the clicked view parameter are passed separately, so the handler
        // receives both even when they differ.
        View boundView = this.view;
        List actionList = this.actions;
        DivActionBinder.c(expression, bindingContext, actionBinder, boundView, actionList, view);
    }
}

/*
 * Forwards layout changes of a view to DivBaseBinder.a together with the binder, the Div2View, the
 * card log id, a layout-provider variables holder, the binding context and a path name captured at
 * construction.
 */
package div.binding;

import android.view.View;

import com.yandex.div.core.view2.BindingContext;
import com.yandex.div.core.view2.Div2View;
import com.yandex.div.core.view2.divs.DivBaseBinder;
import com.yandex.div.core.view2.divs.DivLayoutProviderVariablesHolder;

public final class DivLayoutChangeListener implements View.OnLayoutChangeListener {

    public final View view;
    public final DivBaseBinder baseBinder;
    public final Div2View divView;
    public final String cardLogId;
    public final DivLayoutProviderVariablesHolder variablesHolder;
    public final BindingContext bindingContext;
    public final String pathName;

    public DivLayoutChangeListener(View view, DivBaseBinder baseBinder, Div2View divView, String cardLogId, DivLayoutProviderVariablesHolder variablesHolder, BindingContext bindingContext, String pathName) {
        this.view = view;
        this.baseBinder = baseBinder;
        this.divView = divView;
        this.cardLogId = cardLogId;
        this.variablesHolder = variablesHolder;
        this.bindingContext = bindingContext;
        this.pathName = pathName;
    }


    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        BindingContext bindingContext = this.bindingContext;
        String pathName = this.pathName;
        // Argument order matters. The captured view comes first, and the view reported by the
        // layout change follows pathName. Then come the new bounds as left, top, right, bottom and
        // the old bounds in the same order, so swapping any of them would feed wrong geometry to
        // the binder.
        DivBaseBinder.a(this.view, baseBinder, divView, cardLogId, variablesHolder, bindingContext, pathName, view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom);
    }

}

/*
 * One callback class serves three events from a help details fragment, chosen by the kind code
 * given at construction. Kind 0 replaces the adapter's items with a new list, kind 1 moves the
 * pager to a page, and any other code navigates back. Every branch returns Unit, so the object
 * fits wherever a Kotlin one-argument function is expected.
 */
package help;

import com.appodeal.ads.utils.reflection.PinterestPostParser;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import com.mikepenz.fastadapter.adapters.ModelAdapter;

import ru.zendetec.pinterest.downloader.core.mvvm.base.presentation.activity.BaseActivity;

public final class HelpEventHandler implements Function1 {
    public final int kind;
    public final HelpDetailsFragment owner;

    public HelpEventHandler(HelpDetailsFragment helpDetailsFragment, int i) {
        this.kind = i;
        this.owner = helpDetailsFragment;
    }

    @Override
    public final Object invoke(Object it) {
        switch (this.kind) {
            case 0:
                // Kind 0 expects a List, and any other argument type throws ClassCastException.
                // The list passes through intercept before setInternal replaces the adapter's
                // contents.
                List it2 = (List) it;
                PinterestPostParser reflectionFactory = HelpDetailsFragment.reflectionFactory;
                ModelAdapter itemListManager = (ModelAdapter) this.owner.adapter.getValue();
                itemListManager.setInternal(itemListManager.intercept(it2), true, null);
                return Unit.INSTANCE;
            case 1:
                int intValue = ((Integer) it).intValue();
                PinterestPostParser reflectionFactory2 = HelpDetailsFragment.reflectionFactory;
                this.owner.getBinding().pager.setCurrentItem(intValue, false);
                return Unit.INSTANCE;
            default:
                // The argument is only cast to Unit. Navigation goes through the owner's
                // activityHolder, which must be a BaseActivity.
                Unit it3 = (Unit) it;
                PinterestPostParser reflectionFactory3 = HelpDetailsFragment.reflectionFactory;
                ((BaseActivity) this.owner.activityHolder).navigateBack();
                return Unit.INSTANCE;
        }
    }
}

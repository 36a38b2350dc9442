/*
 * Reacts to billing results for a PremiumFragment, with one class serving two handlers chosen by
 * variant. create copies the fragment and variant into a fresh instance that holds the incoming
 * value, and invoke builds that instance and runs invokeSuspend at once with Unit. A product list
 * is stored on the fragment's view model and handed to a coroutine launched in the view model's
 * scope. A purchase raises the success event and then updates the subscription or lifetime display
 * for each product bought. Neither branch suspends, so invoke returns Unit after the work is done.
 */
package app.download.ui;

import androidx.lifecycle.ViewModelKt;

import app.billing.BillingProduct;
import app.billing.ProductsPurchase;
import app.downloader.coroutines.MultiBlockCoroutine;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import premium.PremiumProductCatalog;
import kotlin.ResultKt;
import coroutines.CoroutineLauncher;
import kotlin.coroutines.jvm.internal.SuspendLambda;

// Variant 0 receives the loaded product list, variant 1 a purchase update.
public final class PremiumEventHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The view model is fetched through getViewModel on every run, not cached here.
     */
    public final PremiumFragment fragment;
    /**
     * Any value other than 0 behaves as variant 1 in all three switches.
     */
    public final int variant;

    public PremiumEventHandler(PremiumFragment fragment, Continuation continuation, int variant) {
        super(2, continuation);
        this.variant = variant;
        this.fragment = fragment;
    }

    /**
     * Each call yields a new handler, so a value from one run never carries into another. The
     * value is stored as Object and cast only when invokeSuspend reads it.
     */
    @Override
    public final Continuation create(Object value, Continuation continuation) {
        switch (variant) {
            case 0:
                PremiumEventHandler handler = new PremiumEventHandler(fragment, continuation, 0);
                handler.value = value;
                return handler;
            default:
                PremiumEventHandler handler2 = new PremiumEventHandler(fragment, continuation, 1);
                handler2.value = value;
                return handler2;
        }
    }

    /**
     * The casts make a wrong payload fail with ClassCastException before anything runs: variant 0
     * needs a List, variant 1 a ProductsPurchase.
     */
    @Override
    public final Object invoke(Object value, Object continuation) {
        switch (variant) {
            case 0:
                PremiumEventHandler handler = (PremiumEventHandler) create((List) value, (Continuation) continuation);
                Unit unit = Unit.INSTANCE;
                handler.invokeSuspend(unit);
                return unit;
            default:
                PremiumEventHandler handler2 = (PremiumEventHandler) create((ProductsPurchase) value, (Continuation) continuation);
                Unit unit3 = Unit.INSTANCE;
                handler2.invokeSuspend(unit3);
                return unit3;
        }
    }

    /**
     * Payload for this run, set by create and read by invokeSuspend.
     */
    public Object value;

    @Override
    public final Object invokeSuspend(Object result) {
        switch (variant) {
            case 0:
                List products = (List) this.value;
                // Rethrows if the coroutine was resumed with a failure, before any view model
                // state is touched.
                ResultKt.throwOnFailure(result);
                PremiumFragment frag = this.fragment;
                PremiumViewModel viewModel = frag.getViewModel();
                // These getClass calls throw NullPointerException on a null view model or payload,
                // so nothing is assigned from a null.
                viewModel.getClass();
                products.getClass();
                // products is assigned before the launch, and the same list is passed into the
                // launched MultiBlockCoroutine.
                viewModel.products = products;
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new MultiBlockCoroutine(viewModel, products, null, 7), 3);
                Unit unit = Unit.INSTANCE;
                return unit;
            default:
                ProductsPurchase purchase = (ProductsPurchase) this.value;
                ResultKt.throwOnFailure(result);
                PremiumFragment frag2 = this.fragment;
                PremiumViewModel viewModel2 = frag2.getViewModel();
                viewModel2.getClass();
                purchase.getClass();
                // The success event fires once per purchase, before the loop, even when no product
                // matches either catalog list.
                viewModel2.getPurchaseSuccessEvent().update(Unit.INSTANCE);
                // products must be an ArrayList or the cast throws. An empty list leaves only the
                // success event.
                Iterator iterator = ((ArrayList) purchase.products).iterator();
                while (iterator.hasNext()) {
                    BillingProduct product = (BillingProduct) iterator.next();
                    List lifetimeIdList = PremiumProductCatalog.lifetimeIds;
                    product.getClass();
                    String id = product.id;
                    List subscriptionIds = PremiumProductCatalog.subscriptionIds;
                    // Subscription ids are checked first, so an id present in both catalog lists
                    // is treated only as a subscription.
                    if (subscriptionIds.contains(id)) {
                        // isAutoRenewing belongs to the purchase, not the product, so every
                        // subscription product in one purchase gets the same active or cancelled
                        // display.
                        boolean isAutoRenewing = purchase.isAutoRenewing;
                        if (isAutoRenewing) {
                            viewModel2.showActiveSubscription();
                        } else {
                            viewModel2.showCancelledSubscription();
                        }
                    } else {
                        List lifetimeIds = PremiumProductCatalog.lifetimeIds;
                        // A lifetime product sets loaded to false and ready to true. Ids found in
                        // neither list are skipped.
                        if (lifetimeIds.contains(id)) {
                            Boolean falseValue = Boolean.FALSE;
                            viewModel2.getLoaded().postValue(falseValue);
                            Boolean trueValue = Boolean.TRUE;
                            viewModel2.getReady().postValue(trueValue);
                        }
                    }
                }
                Unit unit2 = Unit.INSTANCE;
                return unit2;
        }
    }
}

/*
 * Computes results from the view model's current selection inside a coroutine, with kind 0
 * returning the selected items as a list and any other kind returning how many are selected.
 * create copies the kind into a fresh instance, and invoke runs that instance immediately with
 * Unit. Neither branch suspends, so invokeSuspend returns its value directly. Both read
 * resultState.current() when they run, so they see the selection as it is at that moment.
 */
package app.ads.coroutines;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import app.gallery.SelectionMediaItem;

import model.selection.SelectionMedia;

import kotlin.ResultKt;

public final class VisibleItemsCollector
        extends kotlin.coroutines.jvm.internal.SuspendLambda
        implements Function2<Object, Object, Object> {

    public final int kind;
    public final AdBatchLoader viewModel;

    public VisibleItemsCollector(AdBatchLoader viewModel, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        switch (kind) {
            case 0:
                // The new instance shares the same view model and keeps the kind, so invoke runs
                // the same branch.
                return new VisibleItemsCollector(viewModel, continuation, 0);
            default:
                return new VisibleItemsCollector(viewModel, continuation, 1);
        }
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        switch (kind) {
            case 0:
                return ((VisibleItemsCollector) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((VisibleItemsCollector) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (kind) {
            case 0: {
                // Rethrows the exception if the incoming result is a failure.
                ResultKt.throwOnFailure(result);
                AdBatchLoader vm = viewModel;
                Iterable<SelectionMediaItem> source = (Iterable) ((SelectionMedia) vm.resultState.current()).getItems();
                // The selected items are added in iteration order; for items [selected,
                // unselected, selected], the first and third are returned.
                Collection<SelectionMediaItem> target = new ArrayList<>();
                Iterator<SelectionMediaItem> iterator = source.iterator();
                while (true) {
                    if (iterator.hasNext()) {
                        SelectionMediaItem next = iterator.next();
                        if (((SelectionMediaItem) next).isSelected()) {
                            target.add(next);
                        }
                    } else {
                        return target;
                    }
                }
            }

            default: {
                ResultKt.throwOnFailure(result);
                AdBatchLoader vm1 = viewModel;
                Iterable<SelectionMediaItem> source1 = (Iterable) ((SelectionMedia) vm1.resultState.current()).getItems();
                int count = 0;
                // An empty collection returns 0 at once without creating an iterator.
                if (source1 instanceof Collection && ((Collection<?>) source1).isEmpty()) {
                    count = 0;
                    return new Integer(count);
                }
                for (SelectionMediaItem item : source1) {
                    // Counting continues while each increment stays non-negative; only a count
                    // that wraps past Integer.MAX_VALUE takes this branch, which calls K() and
                    // throws a NullPointerException.
                    if (((SelectionMediaItem) item).isSelected() && ++count < 0) {
                        com.bumptech.glide.h.K();
                        throw null;
                    }
                }
                // For items [selected, unselected, selected], the result is 2.
                return new Integer(count);
            }
        }
    }
}

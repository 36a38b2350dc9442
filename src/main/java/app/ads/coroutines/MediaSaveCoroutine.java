/*
 * Runs as a suspend lambda over the loader's current selection. On first entry it sets every
 * item's selected flag to checked and posts the same media object back to resultState. It then
 * calls AdBatchLoader.run with itself as continuation. When that call suspends, the lambda resumes
 * later with label 1 and simply finishes with Unit.
 */
package app.ads.coroutines;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

import app.gallery.SelectionMediaItem;

import model.selection.SelectionMedia;

/**
 * The select-all checkbox's coroutine body: marks every item selected or not as the box is, then
 * recounts the selection.
 */
public final class MediaSaveCoroutine
        extends kotlin.coroutines.jvm.internal.SuspendLambda
        implements Function2<Object, Object, Object> {

    public final AdBatchLoader viewModel;
    public final boolean checked;
    public int label;

    /**
     * The arity 2 passed to super matches Function2, so invoke takes a scope and a continuation.
     */
    public MediaSaveCoroutine(AdBatchLoader viewModel, boolean checked, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.checked = checked;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new MediaSaveCoroutine(viewModel, checked, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((MediaSaveCoroutine) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // Only label 0 does the work; a resumed call has label 1 and falls through to Unit, so the
        // selection is not applied twice.
        if (label == 0) {
            SelectionMedia media = (SelectionMedia) viewModel.resultState.current();
            for (Object item : media.getItems()) {
                ((SelectionMediaItem) item).setSelected(checked);
            }
            // The items are changed in place, so the posted value is the same instance that
            // current returned.
            viewModel.resultState.postValue(media);
            // Label is set before the call so that a resume after suspension skips this branch.
            label = 1;
            Object r = AdBatchLoader.run(viewModel, this);
            if (r == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return r;
            }
        }
        return Unit.INSTANCE;
    }
}

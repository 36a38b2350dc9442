/*
 * Keeps the result and the label for AdBatchLoader.runBatchLoad and passes itself back into that
 * method when resumed.
 */
package app.ads.coroutines;

public final class InvokeSuspendContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public final AdBatchLoader viewModel;
    public Object result;
    public int label;

    public InvokeSuspendContinuation(AdBatchLoader viewModel, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit and keeps the low bits; for example, label 1 becomes Integer.MIN_VALUE
        // + 1.
        this.label = this.label | Integer.MIN_VALUE;
        return AdBatchLoader.runBatchLoad(viewModel, this);
    }
}

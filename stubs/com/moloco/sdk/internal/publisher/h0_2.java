// Stand-in for a Moloco SDK item callback (not served): invoke, which no ad ever reaches; built with a view model, a bound reference to its worker-cancel click.
package com.moloco.sdk.internal.publisher;

public final class h0_2 {
    public Object receiver;

    public h0_2() {
    }

    public h0_2(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        this.receiver = receiver;
    }

    public Object invoke(Object item) {
        if (receiver != null) {
            ((app.downloads.ui.CacheViewModel) receiver).onWorkerCancelClick((app.downloads.items.WorkerInfoItem) item);
            return kotlin.Unit.INSTANCE;
        }
        return null;
    }
}

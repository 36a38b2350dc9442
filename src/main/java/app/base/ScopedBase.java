/*
 * Base for classes that act as coroutine scopes: every coroutine launched from an instance runs on
 * the main dispatcher under a job the instance owns, and subclasses supply the work in load().
 */
package app.base;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.JobKt;

import ui.fragment.BaseMvvmFragment;


public abstract class ScopedBase implements CoroutineScope {
    public final BaseMvvmFragment store;

    public final Object imageLoader;

    public abstract void load();
    /**
     * Created without a parent, so cancelling it ends only this scope's coroutines.
     */
    public final CompletableJob job;
    public ScopedBase(BaseMvvmFragment downloadSetStore, Object imageLoader) {
        this.store = downloadSetStore;
        this.imageLoader = imageLoader;
         job = JobKt.Job(null);

    }
    @Override
    public final CoroutineContext getCoroutineContext() {
        CoroutineDispatcher adEventSink = Dispatchers.getDefault();
        return Dispatchers.getMain().plus(job);
    }
}

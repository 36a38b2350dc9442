/*
 * Bridges a lifecycle start event to a coroutine: when the observed owner reaches onStart, the
 * held continuation is resumed with Unit so the suspended caller can continue.
 */
package appcore;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import kotlinx.coroutines.CancellableContinuation;

import kotlin.Unit;

public final class LifecycleStartObserver implements DefaultLifecycleObserver {
    public final CancellableContinuation<? super Unit> continuation;

    public LifecycleStartObserver(CancellableContinuation<? super Unit> continuation) {
        this.continuation = continuation;
    }

    @Override
    public final void onStart(LifecycleOwner owner) {
        continuation.resumeWith(Unit.INSTANCE);
    }
}

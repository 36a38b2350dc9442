/*
 * A coroutine body that hides an ad element, for kind 0, or shows it, for any other kind, by its
 * id. It looks the id up in the owning phase and reports a missing element or one of the wrong
 * type. For a matching AdElement, it posts a ShowHideTask to the main thread with the same kind,
 * target phase and delay. create copies the captured values into a new instance with the same
 * kind, and invoke builds that instance and runs it at once.
 */
package ad.phase;

import ads.element.AdElement;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import app.intent.MainThreadPoster;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class ShowHideCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int kind;
    /**
     * Only checked for null further down, by ShowHideTask, to decide whether the change is
     * delayed.
     */
    public final Integer $delay;
    public final String $elementId;
    /**
     * The phase that owns the lookup and the error reports; $phase is the one handed to
     * ShowHideTask.
     */
    public final AdPhase this$0;
    public final AdPhase $phase;

    public ShowHideCoroutine(AdPhase owner, String elementId, Continuation continuation, AdPhase phase, Integer delay, int kind) {
        // The arity 2 matches Function2, whose two arguments are the scope and the continuation.
        super(2, continuation);
        this.kind = kind;
        this.this$0 = owner;
        this.$elementId = elementId;
        this.$phase = phase;
        this.$delay = delay;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.kind) {
            case 0: {
                Integer delay = this.$delay;
                return new ShowHideCoroutine(this.this$0, this.$elementId, continuation, this.$phase, delay, 0);
            }
            default: {
                Integer delay = this.$delay;
                return new ShowHideCoroutine(this.this$0, this.$elementId, continuation, this.$phase, delay, 1);
            }
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                // Runs the body synchronously and returns Unit. A failure thrown in the body
                // propagates out of invoke.
                ShowHideCoroutine coroutine = (ShowHideCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
                coroutine.invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            default: {
                ShowHideCoroutine coroutine = (ShowHideCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
                coroutine.invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        boolean z = true;
        switch (this.kind) {
            case 0: {
                // Rethrows if the resumed value is a failure result, so the lookup is never run
                // after an error.
                ResultKt.throwOnFailure(obj);
                Object found = this.this$0.findElement(this.$elementId);
                if (found != null) {
                    if (AdElement.class.isInstance(found)) {
                        z = false;
                    }
                    AdPhase owner = this.this$0;
                    if (z) {
                        // Any found object that is not an AdElement is reported with the verb
                        // "hide" and the expected type name, and nothing is posted.
                        AdPhase.reportWrongType(owner, "hide", this.$elementId, "VisibilityChanger");
                    } else if (AdElement.class.isInstance(found)) {
                        // The visibility change is posted to the main thread. Kind 0 makes
                        // ShowHideTask hide the element.
                        MainThreadPoster.runOnMainThread(new ShowHideTask(found, this.$phase, this.$delay, 0));
                    }
                } else {
                    // A null lookup is reported as a missing element for "hide".
                    AdPhase.reportMissingElement(this.this$0, "hide", this.$elementId);
                }
                return Unit.INSTANCE;
            }
            default: {
                ResultKt.throwOnFailure(obj);
                Object found = this.this$0.findElement(this.$elementId);
                if (found != null) {
                    if (AdElement.class.isInstance(found)) {
                        z = false;
                    }
                    AdPhase owner = this.this$0;
                    if (z) {
                        // Same as the hide branch, but reported with the verb "show".
                        AdPhase.reportWrongType(owner, "show", this.$elementId, "VisibilityChanger");
                    } else if (AdElement.class.isInstance(found)) {
                        // Kind 1 makes ShowHideTask show the element.
                        MainThreadPoster.runOnMainThread(new ShowHideTask(found, this.$phase, this.$delay, 1));
                    }
                } else {
                    AdPhase.reportMissingElement(this.this$0, "show", this.$elementId);
                }
                return Unit.INSTANCE;
            }
        }
    }
}

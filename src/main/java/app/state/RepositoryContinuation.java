/*
 * Keeps the owner's resolveLongUrl progress across a suspension: state holds the resume point,
 * savedArg a String kept across it, and result the value it resumed with.
 */
package app.state;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RepositoryContinuation extends ContinuationImpl {
    public Object result;
    public String savedArg;
    public final PinterestLongUrlApi owner;
    public int state;

    public RepositoryContinuation(PinterestLongUrlApi owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object foo) {
        result = foo;
        // Sign bit marks the call as resumed
        state |= Integer.MIN_VALUE;
        // Passing this continuation back lets resolveLongUrl restore its progress from state,
        // savedArg and result.
        return owner.resolveLongUrl(null, null, this);
    }
}

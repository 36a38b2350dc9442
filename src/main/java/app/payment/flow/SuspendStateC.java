/*
 * Holds the suspended state of MediaParser2.fetchUntilStable: the resumed result, the label, and
 * eight public fields of working values.
 */
package app.payment.flow;

import java.util.List;
import java.util.Map;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import http.HttpMethod;
import state.PageState;

public final class SuspendStateC extends ContinuationImpl {
    public Object result;
    public int label;
    public final MediaParser2 owner;

    public HttpMethod session;
    public Map cache;
    public Map metadata;
    public String title;
    public List tags;
    public List items;
    public String token;
    public PageState pageState;

    public SuspendStateC(MediaParser2 owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // the sign bit tells the owner's function that it is resuming this state
        label |= Integer.MIN_VALUE;
        // Every argument is null and this object is passed as the continuation. After resuming,
        // any values fetchUntilStable needs can come only from this object's fields.
        return owner.fetchUntilStable(null, null, null, null, null, null, this);
    }
}

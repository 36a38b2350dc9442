/*
 * Continuation that, on resume, stores the result in s, sets the top bit of u and re-enters t.b
 * with itself.
 */
package t;

public final class k extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public final m t;

    public k(m owner, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.t = owner;
    }

    public Object s;
    public int u;

    @Override
    public Object invokeSuspend(Object result) {
        this.s = result;
        this.u |= 0x80000000;
        return this.t.b(null, this);
    }

}

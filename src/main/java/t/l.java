/*
 * Continuation that, on resume, stores the result in v, sets the top bit of x and re-enters w.a
 * with itself.
 */
package t;

public final class l extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public final m w;

    public l(m owner, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.w = owner;
    }

    public Object v;
    public int x;
    public s.f t;
    public Object u;
    public m s;

    @Override
    public Object invokeSuspend(Object result) {
        this.v = result;
        this.x |= 0x80000000;
        return this.w.a(this);
    }

}

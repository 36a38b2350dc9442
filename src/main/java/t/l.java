package t;

public final class l extends zl.c {

    public final m w;

    public l(m owner, zl.c completion) {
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
        // Sets the top bit of x, then re-enters a with this same state object.
        this.x |= 0x80000000;
        return this.w.a(this);
    }

}

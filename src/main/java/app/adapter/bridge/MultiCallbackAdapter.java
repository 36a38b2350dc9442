package app.adapter.bridge;

/** A callback adapter merged by R8; kind tells which one. */
public final class MultiCallbackAdapter {
    public final int kind;
    public Object delegate;

    public MultiCallbackAdapter(int kind) {
        this.kind = kind;
    }

    public MultiCallbackAdapter() {
        this(0);
    }
}

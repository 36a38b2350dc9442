package app.adapter.bridge;

/** A callback adapter merged by R8; kind tells which one. */
public final class MultiCallbackAdapter {
    public final int kind;
    public Object delegate;
    /** The lifecycle callbacks registered with the activity provider this adapter stands for. */
    public final kotlin.Lazy callbacks = kotlin.LazyKt.lazy(java.util.LinkedHashSet::new);

    public MultiCallbackAdapter(int kind) {
        this.kind = kind;
    }

    public MultiCallbackAdapter() {
        this(0);
    }
}

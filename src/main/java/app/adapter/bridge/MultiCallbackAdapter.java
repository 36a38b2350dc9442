package app.adapter.bridge;

import android.view.View;

/** A callback adapter merged by R8; kind tells which one. */
public final class MultiCallbackAdapter implements app.async.tasks.ImageLoadCallback {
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

    /** A gallery card's preview load: the shimmer runs until it ends, and a failure shows imageTwo. */
    public MultiCallbackAdapter(app.binding.ShimmerCardBinding binding) {
        this();
        this.delegate = binding;
    }

    @Override
    public void onSuccess() {
        ((app.binding.ShimmerCardBinding) delegate).shimmerLayout.hideShimmer();
    }

    @Override
    public void onError() {
        app.binding.ShimmerCardBinding binding = (app.binding.ShimmerCardBinding) delegate;
        binding.shimmerLayout.hideShimmer();
        binding.imageTwo.setVisibility(View.VISIBLE);
    }
}

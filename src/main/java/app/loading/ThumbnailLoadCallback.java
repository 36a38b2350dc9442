package app.loading;

import android.view.View;
import app.async.tasks.ImageLoadCallback;
import app.binding.ImageLoadingBinding;
import app.config.ActionDispatcher;

/** A media row's thumbnail load: the dispatcher hears false once it ends, and a failure shows imageThree. */
public final class ThumbnailLoadCallback implements ImageLoadCallback {
    public final ActionDispatcher dispatcher;
    public final ImageLoadingBinding binding;

    public ThumbnailLoadCallback(ActionDispatcher dispatcher, ImageLoadingBinding binding) {
        this.dispatcher = dispatcher;
        this.binding = binding;
    }

    @Override
    public void onSuccess() {
        dispatcher.invoke(Boolean.FALSE);
    }

    @Override
    public void onError() {
        dispatcher.invoke(Boolean.FALSE);
        binding.imageThree.setVisibility(View.VISIBLE);
    }
}

package app.callback;

import android.content.Context;

import com.airbnb.lottie.LottieAnimationView;

import java.util.concurrent.Callable;

/**
 * Loads a composition from a raw resource for the given view; a cache key is
 * only computed when the view's {@code k_3} flag is set.
 */
public final class CompositionLoader implements Callable<LottieResult> {
	public final LottieAnimationView view;
	public final int resId;

	public CompositionLoader(LottieAnimationView view, int resId) {
		this.view = view;
		this.resId = resId;
	}

	@Override public LottieResult call() {
		// Only with the flag set is a cache key derived from the resource id and context.
		if (view.k_3) {
			Context context = view.getContext();
			String key = StreamDecoder.cacheKey(resId, context);
			return StreamDecoder.fromRawRes(resId, context, key);
		}
		// Without the flag, the key is null.
		return StreamDecoder.fromRawRes(resId, view.getContext(), null);
	}
}

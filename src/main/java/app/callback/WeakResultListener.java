/*
 * Delivers a load callback to a view held only through a weak reference. Kind 0 handles a failure,
 * and any other kind applies a loaded composition to the view.
 */
package app.callback;

import com.airbnb.lottie.LottieAnimationView;

import java.lang.ref.WeakReference;

/**
 * Holds the view only weakly, so a pending load does not keep it alive.
 */
public final class WeakResultListener implements ResultCallback {
	public final int kind;
	public final WeakReference viewRef;

	public WeakResultListener(LottieAnimationView target, int kind) {
		this.kind = kind;
		// Both branches store the same reference, so kind only matters in onResult.
		switch (kind) {
			case 0:
				viewRef = new WeakReference<>(target);
				break;
			case 1:
			default:
				viewRef = new WeakReference<>(target);
				break;
		}
	}

	@Override public void onResult(Object result) {
		switch (kind) {
			case 0:
				Throwable param = (Throwable) result;
				LottieAnimationView view = (LottieAnimationView) viewRef.get();
				// If the view has already been collected, the result is silently dropped.
				if (view != null) {
					if (view.e_3 != 0) {
						view.setImageResource(view.e_3);
					}

					ResultCallback failureListener = view.d == null ? LottieAnimationView.o : view.d;
					failureListener.onResult(param);
				}
				break;
			case 1:
			// Any kind other than 0 follows this success path and expects a composition.
			default:
				LottieComposition param1 = (LottieComposition) result;
				LottieAnimationView view1 = (LottieAnimationView) viewRef.get();
				if (view1 != null) {
					view1.setComposition(param1);
				}
				break;
		}


	}
}

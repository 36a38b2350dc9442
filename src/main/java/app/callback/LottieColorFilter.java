/*
 * Thin PorterDuffColorFilter subclass passing color and blend mode straight to the platform.
 */
package app.callback;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;

public final class LottieColorFilter extends PorterDuffColorFilter {
	public LottieColorFilter(int color, PorterDuff.Mode mode) {
		super(color, mode);
	}
}

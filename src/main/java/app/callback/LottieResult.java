/*
 * Wraps the outcome of a load. Each constructor sets one field and leaves the other null.
 */
package app.callback;

import androidx.annotation.Nullable;

import java.util.Arrays;

/**
 * Holds either a loaded composition or the error that prevented loading it.
 */
public final class LottieResult {
	@Nullable
	public final LottieComposition value;
	@Nullable
	public final Throwable exception;

	public LottieResult(LottieComposition composition) {
		this.value = composition;
		this.exception = null;
	}

	public LottieResult(Throwable exception) {
		this.exception = exception;
		this.value = null;
	}

	@SuppressWarnings("BooleanMethodIsAlwaysInverted")
	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof LottieResult)) {
			return false;
		}
		LottieResult that = (LottieResult) o;
		// A success equals another result whose composition is equal by equals.
		if (value != null && value.equals(that.value)) {
			return true;
		}
		// Failures are compared by toString. Two distinct exception objects with the same class
		// and message therefore count as equal.
		if (exception != null && that.exception != null) {
			return exception.toString().equals(that.exception.toString());
		}

		return false;
	}

	@Override
	public int hashCode() {
		return Arrays.hashCode(new Object[] { value, exception });
	}
}

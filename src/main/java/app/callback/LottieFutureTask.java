package app.callback;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

/**
 * Future task that passes its result, or the failure, to the listener once done.
 */
public final class LottieFutureTask extends FutureTask<LottieResult> {

	/**
	 * Must be set before the task finishes, because done() calls it without a null check.
	 */
	public LottieResultListener listener;

	public LottieFutureTask(Callable<LottieResult> callable) {
		super(callable);
	}

	@Override
	public final void done() {
		try {
			if (isCancelled()) {
				// A cancelled task has no result to deliver.
				return;
			}
			try {
				LottieResult result = get();
				listener.onResult(result);
			} catch (InterruptedException | ExecutionException e) {
				// Interruption and failures inside the callable reach the listener as a result
				// holding the exception.
				listener.onResult(new LottieResult(e));
			}

		} finally {
			// Clearing the listener means it is no longer held once the task is done.
			listener = null;
		}
	}
}

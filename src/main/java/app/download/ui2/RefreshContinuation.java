package app.download.ui2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.events3.ValueHolder;

/**
 * Suspend state of {@link DownloadViewModel#loadMediaList}.
 */
public final class RefreshContinuation extends ContinuationImpl {
	/**
	 * This is the value the last suspension resumed with, and label records where to continue.
	 */
	public Object result;
	public int label;
	/**
	 * A local of loadMediaList kept across a suspension point.
	 */
	public ValueHolder holder;
	public final DownloadViewModel viewModel;

	/** @param completion the caller's continuation to resume. */
	public RefreshContinuation(DownloadViewModel viewModel, ContinuationImpl completion) {
		super(completion);
		this.viewModel = viewModel;
	}

	/** Re-enters loadMediaList with this state. */
	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		// The high bit tells the suspend function that it is being resumed.
		this.label |= 0x80000000;
		return DownloadViewModel.loadMediaList(viewModel, this);
	}
}

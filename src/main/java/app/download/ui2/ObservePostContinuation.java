package app.download.ui2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import flowstate.FlowHolder;

/**
 * Suspend state of {@link DownloadViewModel#emitDownloadResult}.
 */
public final class ObservePostContinuation extends ContinuationImpl {
	/**
	 * flow and scope are locals of emitDownloadResult kept across a suspension point.
	 */
	public FlowHolder flow;
	public int label;
	public CoroutineScope scope;
	/**
	 * This is the value the last suspension resumed with, and it is read when the call re-enters.
	 */
	public Object result;
	public final DownloadViewModel viewModel;

	/** @param completion the caller's continuation to resume. */
	public ObservePostContinuation(DownloadViewModel viewModel, ContinuationImpl completion) {
		super(completion);
		this.viewModel = viewModel;
	}

	/** Re-enters emitDownloadResult with this state. */
	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		// The high bit tells the suspend function that it is being resumed.
		this.label |= 0x80000000;
		return DownloadViewModel.emitDownloadResult(viewModel, null, this);
	}
}

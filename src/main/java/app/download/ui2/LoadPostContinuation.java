package app.download.ui2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import fetch.FetchSession;

/**
 * Suspend state of {@link DownloadViewModel#updateMediaSelection}.
 */
public final class LoadPostContinuation extends ContinuationImpl {
	/**
	 * result is the value the last suspension resumed with, and label tells the state machine
	 * where to continue.
	 */
	public Object result;
	public int label;
	/**
	 * session, key and flag are locals kept across a suspension point.
	 */
	public FetchSession session;
	public String key;
	public boolean flag;

	public final DownloadViewModel viewModel;

	/** @param completion the caller's continuation to resume. */
	public LoadPostContinuation(DownloadViewModel viewModel, ContinuationImpl completion) {
		super(completion);
		this.viewModel = viewModel;
	}

	/** Re-enters updateMediaSelection with this state. */
	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		// The high bit tells the suspend function that it is being resumed.
		this.label |= 0x80000000;
		return DownloadViewModel.updateMediaSelection(viewModel, null, false, this);
	}
}

package app.video.hls;

import java.io.IOException;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Suspend state of {@link HlsStreamResolver#fetchPlaylistText}.
 */
public final class ProbeContinuation extends ContinuationImpl {
	/**
	 * result is the value the last suspension resumed with, and label tells fetchPlaylistText
	 * where to continue.
	 */
	public Object result;
	public int label;
	public final HlsStreamResolver resolver;

	/** @param completion the caller's continuation to resume. */
	public ProbeContinuation(HlsStreamResolver resolver, ContinuationImpl completion) {
		super(completion);
		this.resolver = resolver;
	}

	/** Re-enters fetchPlaylistText with this state. */
	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		// The high bit tells the suspend function that it is being resumed.
		this.label |= 0x80000000;
		return resolver.fetchPlaylistText(null, this);
	}
}

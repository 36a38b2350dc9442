package app.video.hls;

import java.io.IOException;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Suspend state of {@link HlsStreamResolver#fetchAudioUrl}.
 */
public final class FetchContinuation extends ContinuationImpl {
	/**
	 * result is the value the last suspension resumed with, and label records where to continue.
	 */
	public Object result;
	public int label;
	/**
	 * A local of fetchAudioUrl kept across a suspension point.
	 */
	public String url;
	public final HlsStreamResolver resolver;

	/** @param completion the caller's continuation to resume. */
	public FetchContinuation(HlsStreamResolver resolver, ContinuationImpl completion) {
		super(completion);
		this.resolver = resolver;
	}

	/** Re-enters fetchAudioUrl with this state. */
	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		// The high bit tells the suspend function that it is being resumed.
		this.label |= 0x80000000;
		return resolver.fetchAudioUrl(null, null, this);
	}
}

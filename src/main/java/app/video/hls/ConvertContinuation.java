package app.video.hls;

import java.io.IOException;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Suspend state of {@link HlsStreamResolver#findVideoVariant}.
 */
public final class ConvertContinuation extends ContinuationImpl {
	/**
	 * result is the value the last suspension resumed with, and label records where to continue.
	 */
	public Object result;
	public int label;
	/**
	 * url, index and count are locals of findVideoVariant kept across a suspension point.
	 */
	public String url;
	public int index;
	public int count;

	public final HlsStreamResolver resolver;

	/** @param completion the caller's continuation to resume. */
	public ConvertContinuation(HlsStreamResolver resolver, ContinuationImpl completion) {
		super(completion);
		this.resolver = resolver;
	}

	/** Re-enters findVideoVariant with this state. */
	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		// The high bit tells the suspend function that it is being resumed.
		this.label |= 0x80000000;
		return resolver.findVideoVariant(null, null, this);
	}
}

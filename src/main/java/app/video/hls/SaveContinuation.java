package app.video.hls;

import java.io.IOException;

import app.media3.NetworkMediaResource;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Suspend state of {@link HlsStreamResolver#resolveVideo}.
 */
public final class SaveContinuation extends ContinuationImpl {
	/**
	 * result is the value the last suspension resumed with, and label records where to continue.
	 */
	public Object result;
	public int label;
	/**
	 * url, resource, resolved and format are locals of resolveVideo kept across a suspension
	 * point.
	 */
	public String url;
	public NetworkMediaResource resource;
	public NetworkMediaResource resolved;
	public String format;
	public final HlsStreamResolver resolver;

	/** @param completion the caller's continuation to resume. */
	public SaveContinuation(HlsStreamResolver resolver, ContinuationImpl completion) {
		super(completion);
		this.resolver = resolver;
	}

	/** Re-enters resolveVideo with this state. */
	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		// The high bit tells the suspend function that it is being resumed.
		this.label |= 0x80000000;
		return resolver.resolveVideo(null, this);
	}
}

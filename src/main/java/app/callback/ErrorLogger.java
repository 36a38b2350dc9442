package app.callback;

import java.io.InterruptedIOException;
import java.net.ProtocolException;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.net.UnknownServiceException;
import java.nio.channels.ClosedChannelException;

import javax.net.ssl.SSLException;

import utils.Logger;

/**
 * Logs a failed composition load.
 */
public final class ErrorLogger implements ResultCallback {
	@Override
	public final void onResult(Object o) {
		// Only Throwables are expected here; any other object throws ClassCastException.
		// Subclasses match below too, for example SocketTimeoutException through
		// InterruptedIOException.
		Throwable result = (Throwable) o;
		// Network failures only produce a warning; anything else is reported as a parse error.
		if (result instanceof SocketException  || result instanceof ClosedChannelException
				|| result instanceof InterruptedIOException || result instanceof ProtocolException
				|| result instanceof SSLException || result instanceof UnknownHostException
				|| result instanceof UnknownServiceException) {
			Logger.warning("Unable to load composition.", result);
			return;
		}
		io.sentry.android.core.h0_2.j("Unable to parse composition", result);
	}
}

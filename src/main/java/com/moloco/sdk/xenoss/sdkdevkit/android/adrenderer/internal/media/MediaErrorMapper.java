/*
 * Maps a failure from a media download to a DownloadOutcome, and supplies a default MediaConfig of
 * 512000-byte chunks, streaming off and a 1.0 second value.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media;

import java.io.IOException;
import java.net.SocketException;
import java.net.UnknownHostException;

import javax.net.ssl.SSLHandshakeException;

public abstract class MediaErrorMapper {
    public static final MediaConfig DEFAULT_CONFIG = new MediaConfig(512000, false, 1.0);

    public static final DownloadOutcome toErrorType(Exception exception) {

        // Order matters: UnknownHostException, SocketException and SSLHandshakeException all
        // extend IOException, so they must be tested before the IOException branch or they would
        // fall into IO_ERROR.
        if (exception instanceof UnknownHostException) {
            return DownloadOutcome.UNKNOWN_HOST;
        }
        if (exception instanceof SocketException) {
            return DownloadOutcome.SOCKET_ERROR;
        }
        if (exception instanceof SSLHandshakeException) {
            return DownloadOutcome.SSL_HANDSHAKE_ERROR;
        }
        if (exception instanceof IOException) {
            return DownloadOutcome.IO_ERROR;
        }
        if (exception instanceof SecurityException) {
            return DownloadOutcome.SECURITY_ERROR;
        }
        if (exception instanceof ResponseTimeoutException) {
            return DownloadOutcome.RESPONSE_TIMEOUT;
        }
        if (exception instanceof NumberFormatException) {
            return DownloadOutcome.NUMBER_FORMAT_ERROR;
        }
        // A null exception fails every instanceof test and also ends here.
        return DownloadOutcome.UNKNOWN_ERROR;
    }
}

/*
 * Supplies the current SessionInfo on request.
 */
package com.appodeal.ads.utils.session;

public interface SessionInfoProvider {
    SessionInfo getSessionInfo();
}

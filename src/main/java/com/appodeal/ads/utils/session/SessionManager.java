/*
 * Holds the process-wide session interactor. It wires the interactor once to a coroutine scope
 * named ApdSessionManager on the default dispatcher, to the app context, to campaign storage
 * wrapped in two adapters and to a session storage. Callers read session info through INSTANCE.
 */
package com.appodeal.ads.utils.session;

import app.adapter.CallbackAdapter;

import app.adapter.bridge.MultiCallbackAdapter;

import com.appodeal.ads.SessionStorage;
import com.appodeal.ads.context.AppContext;
import com.appodeal.ads.storage.CampaignStorage;

import coroutines.AppDispatchers;
import kotlinx.coroutines.CoroutineName;
import coroutines.CoroutineLauncher;

import kotlinx.coroutines.CoroutineScope;

public final class SessionManager implements SessionInfoProvider {
    public static final SessionManager INSTANCE = new SessionManager();

    public final SessionsInteractor sessions;

    public SessionManager() {
        CoroutineScope scope;
        // The same scope instance goes to the interactor and to SessionStorage, so both run their
        // coroutines in it.
        this.sessions = new SessionsInteractor(
                scope = CoroutineLauncher.createScope(AppDispatchers.defaultDispatcher.plus(new CoroutineName("ApdSessionManager"))),
                AppContext.instance,
                new CallbackAdapter(new CallbackAdapter(CampaignStorage.instance, 16), 15),
                new SessionStorage(scope),
                new MultiCallbackAdapter(17));
    }

    @Override // com.appodeal.ads.utils.session.SessionInfoProvider
    public final SessionInfo getSessionInfo() {
        return this.sessions.getSessionInfo();
    }
}

/*
 * Suspendable action bound to a SessionsInteractor that either wipes the saved session history or
 * restarts the interactor's refresh coroutine. create and invoke each build a fresh instance
 * carrying the caller's continuation, and invokeSuspend on that instance does the work for its
 * kind.
 */
package com.appodeal.ads.utils.session;

import app.adapter.CallbackAdapter;

import collections.EmptyAnnotations;

import com.appodeal.ads.storage.CampaignStorage;
import com.appodeal.ads.storage.StorageKey;

import continuations.SuspendBlock;

import coroutines.CoroutineLauncher;
import coroutines.DeferredJob;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.ResultKt;

import app.tasks.CoroutineTask;

/** Kind 0 clears the stored previous sessions; any other kind restarts the refresh job. */
public final class SessionResetAction extends SuspendBlock
        implements Function2 {
    public final int kind;
    public final SessionsInteractor owner;

    public SessionResetAction(SessionsInteractor sessionsInteractor, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.owner = sessionsInteractor;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Any nonzero kind becomes 1, so copies made here carry only 0 or 1.
        switch (kind) {
            case 0:
                return new SessionResetAction(owner, continuation, 0);
            default:
                return new SessionResetAction(owner, continuation, 1);
        }
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (kind) {
            case 0: {
                new SessionResetAction(owner, (Continuation) p2, 0).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            default: {
                ((Number) p1).longValue();
                new SessionResetAction(owner, (Continuation) p2, 1).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (kind) {
            case 0: {
                ResultKt.throwOnFailure(obj);
                SessionsInteractor interactor = this.owner;
                // preferences wraps a CallbackAdapter whose value is the CampaignStorage, which
                // matches the two-level wrapping built in SessionManager.
                CampaignStorage storage = (CampaignStorage) ((CallbackAdapter) interactor.preferences.value).value;
                storage.getClass();
                // An empty string is stored under sessions_array, and apply writes it
                // asynchronously.
                storage.preferencesProvider
                        .getPreferences(StorageKey.Default)
                        .edit()
                        .putString("sessions_array", "")
                        .apply();
                MutableStateFlow stateFlow = (MutableStateFlow) interactor.sessionInfo.getValue();
                Object value;
                // Retries until no other update slipped in between the read and the write, so a
                // concurrent uptime update is kept while previousSessions is replaced with
                // EmptyAnnotations.instance.
                while (!stateFlow.compareAndSet(
                        value = stateFlow.getValue(),
                        SessionInfo.copy((SessionInfo) value, null, null, EmptyAnnotations.instance, 3))) {
                }
                return Unit.INSTANCE;
            }
            default: {
                ResultKt.throwOnFailure(obj);
                SessionsInteractor interactor = this.owner;
                DeferredJob deferredJob = interactor.refreshJob;
                // Any earlier job is cancelled first, so repeated restarts leave only the latest
                // launched job uncancelled.
                if (deferredJob != null) {
                    deferredJob.cancel(null);
                }
                interactor.refreshJob = CoroutineLauncher.launch(interactor.scope, null, null, new CoroutineTask(20, interactor, null), 3);
                return Unit.INSTANCE;
            }
        }
    }
}

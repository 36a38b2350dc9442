/*
 * Keeps the current SessionInfo in a lazily created state flow and moves uptime forward. Each
 * update adds the time since the last resume to the app and session totals, then moves or clears
 * the resume point. Updates retry with compare-and-set so concurrent callers do not lose each
 * other's changes, and each committed result is saved on an IO coroutine. Until initialized is
 * set, updates do nothing and getSessionInfo returns null.
 */
package com.appodeal.ads.utils.session;

import android.os.SystemClock;

import app.adapter.CallbackAdapter;

import app.adapter.bridge.MultiCallbackAdapter;

import com.appodeal.ads.SessionStorage;
import com.appodeal.ads.context.AppContext;

import coroutines.AppDispatchers;
import kotlinx.coroutines.CoroutineName;
import coroutines.CoroutineLauncher;
import kotlinx.coroutines.Job;

import kotlinx.coroutines.flow.StateFlowKt;

import java.util.concurrent.atomic.AtomicBoolean;

import app.async.tasks.SuspendTaskBlock;

import kotlinx.coroutines.flow.MutableStateFlow;

import lazy.LazyValue;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

import kotlinx.coroutines.CoroutineScope;

public final class SessionsInteractor implements SessionInfoProvider {
    /**
     * Handle of the refresh coroutine; SessionResetAction cancels it before launching a new one.
     */
    public Job refreshJob;
    public final SessionStorage sessionStorage;
    public final MultiCallbackAdapter callbackAdapter;
    public final CoroutineScope scope;
    public final AppContext appContext;
    public final CallbackAdapter preferences;
    /**
     * Starts false; updateSession and getSessionInfo do nothing while it is false.
     */
    public final AtomicBoolean initialized;
    public final MutableStateFlow appState;
    /**
     * Created on first access; its value is used as a MutableStateFlow holding SessionInfo.
     */
    public final LazyValue sessionInfo;
    public final MutableStateFlow isEnabled;

    public SessionsInteractor(
            CoroutineScope scope,
            AppContext appContext,
            CallbackAdapter preferences,
            SessionStorage sessionStorage,
            MultiCallbackAdapter callbackAdapter) {
        // Fails fast with NullPointerException if appContext is null.
        appContext.getClass();
        this.sessionStorage = sessionStorage;
        this.callbackAdapter = callbackAdapter;
        this.scope = scope;
        this.appContext = appContext;
        this.preferences = preferences;
        this.initialized = new AtomicBoolean(false);
        this.appState = StateFlowKt.MutableStateFlow(MraidListener.ReadyToUse);
        this.sessionInfo =
                new LazyValue(new androidx.compose.runtime.snapshots.g(this, 26));
        this.isEnabled = StateFlowKt.MutableStateFlow(Boolean.TRUE);
    }

    /**
     * Adds the time since the last resume to the app and session uptimes and saves the result.
     * When {@code now} is true the resume times are cleared, otherwise they restart at the current time.
     */
    public final void updateSession(boolean now) {
        if (!this.initialized.get()) {
            return;
        }
        MutableStateFlow stateFlow = (MutableStateFlow) this.sessionInfo.getValue();
        Object value;
        SessionInfo updated;
        // Clock readings and derived values are recomputed on each retry, so a retried update uses
        // fresh times rather than those of the failed attempt.
        do {
            value = stateFlow.getValue();
            SessionInfo current = (SessionInfo) value;
            current.getClass();
            Session session = current.activeSession;
            long currentTimeMillis = System.currentTimeMillis();
            long elapsedRealtime = SystemClock.elapsedRealtime();
            long resumeTimeMs = session.resumeTimeMs;
            long uptime;
            // A resume time of 0 means not running, so no time is added. Example: with a resume
            // 5000 ms ago and appUptimeMs 60000, appUptimeMs becomes 65000 and the session uptime
            // also grows by 5000.
            if (resumeTimeMs != 0L) {
                uptime = currentTimeMillis - resumeTimeMs;
            } else {
                uptime = 0L;
            }
            long resumeTimeMonoMs = session.resumeTimeMonoMs;
            long uptimeMono;
            if (resumeTimeMonoMs != 0L) {
                uptimeMono = elapsedRealtime - resumeTimeMonoMs;
            } else {
                uptimeMono = 0L;
            }
            AppTimes appTimes = current.appTimes;
            // Mask 9 keeps sessionsAmount, so the 0 passed here is ignored, and firstLaunchTime
            // carries over unchanged.
            AppTimes times =
                    AppTimes.copy(
                            appTimes,
                            0,
                            appTimes.appUptimeMs + uptime,
                            appTimes.appUptimeMonoMs + uptimeMono,
                            9);
            // When now is false the resume point moves to this reading, so a second call right
            // after adds only the milliseconds in between and no interval is counted twice.
            Long newResumeTime = currentTimeMillis;
            if (now) {
                newResumeTime = null;
            }
            long resumeTime = newResumeTime != null ? newResumeTime.longValue() : 0L;
            Long newResumeTimeMono = elapsedRealtime;
            if (now) {
                newResumeTimeMono = null;
            }
            long resumeTimeMono = newResumeTimeMono != null ? newResumeTimeMono.longValue() : 0L;
            // Mask 271 keeps impressionsCount, so the 0L is ignored, and mask 4 on the outer copy
            // keeps previousSessions; only times and resume points change.
            updated =
                    SessionInfo.copy(
                            current,
                            times,
                            Session.copy(
                                    session,
                                    session.sessionUptimeMs + uptime,
                                    session.sessionUptimeMonoMs + uptimeMono,
                                    resumeTime,
                                    resumeTimeMono,
                                    0L,
                                    271),
                            null,
                            4);
            CoroutineDispatcher defaultDispatcher = AppDispatchers.defaultDispatcher;
        } while (!stateFlow.compareAndSet(value, updated));
        AppTimes savedTimes = updated.appTimes;
        Session savedSession = updated.activeSession;
        // The save is launched once, after the compare-and-set succeeds, so only the committed
        // values are saved.
        CoroutineLauncher.launch(
                CoroutineLauncher.createScope(
                        Dispatchers.getIO().plus(new CoroutineName("ApdSessionsInteractor"))),
                null,
                null,
                new SuspendTaskBlock(this.preferences, savedTimes, savedSession, null, 6),
                3);
    }

    @Override
    public final SessionInfo getSessionInfo() {
        if (!this.initialized.get()) {
            return null;
        }
        // Accrues time up to now and restarts the resume point before reading, so the returned
        // totals include the current run; the read is separate from the update and can already
        // reflect a later concurrent change.
        updateSession(false);
        return (SessionInfo)
                ((MutableStateFlow) this.sessionInfo.getValue()).getValue();
    }
}

/*
 * Tracks the foreground activity and schedules work on activity transitions, but only for an
 * instance built with the no-argument constructor. In that mode, started and resumed activities
 * are stored in the static IntentFactory.currentActivity as a WeakReference, so the holder does
 * not keep a finished activity from being collected. Resumes also post an x_2 task built with 16,
 * and pauses post one built with 17, to TaskRunner. The private hooks are empty and nothing in
 * this class calls them.
 */
package com.bumptech.glide;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.applovin.impl.sdk.x_2;

import tasks.TaskRunner;
import tracking.IntentFactory;

import java.lang.ref.WeakReference;

/**
 * Activity lifecycle callbacks; in mode 1 it remembers the current activity
 * and posts tasks when an activity is resumed or paused.
 */
public final class ActivityLifecycleListener implements Application.ActivityLifecycleCallbacks {

    /** 0 when created with a {@link c}, 1 otherwise; only mode 1 reacts to callbacks. */
    public final int mode;

    public ActivityLifecycleListener() {
        mode = 1;
    }

    /**
     * The owner is not stored; passing it only selects mode 0.
     */
    public ActivityLifecycleListener(c owner) {
        mode = 0;
    }

    private final void onCreatedHook(Activity activity, Bundle savedInstanceState) {
        /* NO-OP */
    }

    private final void onSaveStateHook(Activity activity, Bundle outState) {
        /* NO-OP */
    }

    private final void onResumedHook(Activity activity) {
        /* NO-OP */
    }

    private final void onPausedHook(Activity activity) {
        /* NO-OP */
    }

    private final void onDestroyedHook(Activity activity) {
        /* NO-OP */
    }

    private final void onStoppedHook(Activity activity) {
        /* NO-OP */
    }

    private final void onCreatedExtraHook(Activity activity, Bundle savedInstanceState) {
        /* NO-OP */
    }

    private final void onSaveStateExtraHook(Activity activity, Bundle outState) {
        /* NO-OP */
    }

    private final void onStartedHook(Activity activity) {
        /* NO-OP */
    }

    private final void onPausedExtraHook(Activity activity) {
        /* NO-OP */
    }

    private final void onStartedExtraHook(Activity activity) {
        /* NO-OP */
    }

    /**
     * Created, destroyed, save-state and stopped callbacks do nothing in either mode.
     */
    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        switch (mode) {
            case 0: break;
            case 1: {
                // The assignment and the post share one try, so any Throwable from either is
                // swallowed and never reaches the lifecycle dispatch; the break after the catch
                // ends the switch on that path.
                try {
                    IntentFactory.currentActivity = new WeakReference<>(activity);
                    TaskRunner.post(new x_2(16));
                    break;
                } catch (Throwable ignored) {
                    /* NO-OP */
                }
            } break;
        }
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        switch (mode) {
            case 0: break;
            case 1: {
                try {
                    // A pause posts its task but leaves currentActivity pointing at the paused
                    // activity.
                    TaskRunner.post(new x_2(17));
                    break;
                } catch (Throwable ignored) {
                    /* NO-OP */
                }
            } break;
        }
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        switch (mode) {
            case 0: break;
            case 1: {
                try {
                    // Start also records the activity, so currentActivity is set before
                    // onActivityResumed runs, but no task is posted here.
                    IntentFactory.currentActivity = new WeakReference<>(activity);
                    break;
                } catch (Throwable ignored) {
                    /* NO-OP */
                }
            } break;
        }
    }

    @Override
    public final void onActivityStopped(Activity activity) {
    }
}

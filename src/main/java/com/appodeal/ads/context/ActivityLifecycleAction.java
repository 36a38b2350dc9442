/*
 * Turns an activity lifecycle step into a navigation breadcrumb: kinds 0 to 5 each produce an
 * EventBreadcrumb whose state names the step (Created, Started, Destroyed, Resume, Pause, Stopped)
 * and whose screen is the activity's class name.
 */
package com.appodeal.ads.context;

import android.app.Activity;

import com.appodeal.ads.analytics.breadcrumbs.EventBreadcrumb;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActivityLifecycleAction implements Function0<Object> {

    public final int kind;

    public final Activity activity;

    public ActivityLifecycleAction(Activity activity, int k) {
        kind = k;
        this.activity = activity;
    }

    @Override
    public Object invoke() {

        switch (kind) {

            case 1:
                return new EventBreadcrumb("Started", activity.getClass().getName());

            case 2:
                return new EventBreadcrumb("Destroyed", activity.getClass().getName());

            case 3:
                return new EventBreadcrumb("Resume", activity.getClass().getName());

            case 4:
                return new EventBreadcrumb("Pause", activity.getClass().getName());

            case 5:
                return new EventBreadcrumb("Stopped", activity.getClass().getName());

            // Any other kind records nothing: it finishes the activity and returns Unit rather
            // than a breadcrumb.
            default:
                activity.finish();
                return Unit.INSTANCE;

            case 0:
                return new EventBreadcrumb("Created", activity.getClass().getName());
        }

    }
}

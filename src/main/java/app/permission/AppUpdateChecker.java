/*
 * Creates a Play Core AppUpdateManager for the given context and starts the request for update
 * information during construction. The pending Task is kept so that callers can attach their own
 * listeners to it.
 */
package app.permission;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;

public final class AppUpdateChecker {
    public AppUpdateInfo updateInfo;
    public final AppUpdateManager manager;
    public final Task task;

    public AppUpdateChecker(Context context) {
        AppUpdateManager appUpdateManager = AppUpdateManagerFactory.create(context);
        // Calling getClass() on a null reference throws NullPointerException, so a null manager or
        // task fails here rather than later.
        appUpdateManager.getClass();
        this.manager = appUpdateManager;
        Task task = appUpdateManager.getAppUpdateInfo();
        task.getClass();
        this.task = task;
    }
}

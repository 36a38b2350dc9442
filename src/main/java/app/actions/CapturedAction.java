package app.actions;

import app.download5.MainActionHandler;
import app.permission.AppUpdateChecker;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import ru.zendetec.pinterest.downloader.screens.mvvm.main.activity.presentation.MainActivity;

/**
 * The answer to the update-info request: kind 5 resumes an immediate update already started, kind 6
 * offers a new one. Either keeps the info on the checker and runs the callback. Kind 4 is the storage
 * permission's answer: granted, the download info is downloaded.
 */
public final class CapturedAction implements Function1 {
    public final int kind;
    public final Object target;
    public final Object callback;

    public CapturedAction(int kind, Object target, Object callback) {
        this.kind = kind;
        this.target = target;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object value) {
        if (kind == 4) {
            if ((Boolean) value) new MainActionHandler((MainActivity) target, 18).invoke(callback);
            return Unit.INSTANCE;
        }
        AppUpdateInfo info = (AppUpdateInfo) value;
        boolean matches = kind == 5
                ? info.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS
                : info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE && info.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE);
        if (matches) {
            ((AppUpdateChecker) target).updateInfo = info;
            ((Function0) callback).invoke();
        }
        return Unit.INSTANCE;
    }
}

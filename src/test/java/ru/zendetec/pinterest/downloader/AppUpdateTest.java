package ru.zendetec.pinterest.downloader;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import app.actions.CapturedAction;
import app.listeners.SuccessListenerAdapter;
import app.permission.AppUpdateChecker;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;
import com.google.android.play.core.install.model.AppUpdateType;
import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLooper;

/** Play has no store here, so the checker's manager is Play's own fake, which offers an update. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = AppUpdateTest.FakeFactory.class, instrumentedPackages = "com.google.android.play.core.appupdate")
public class AppUpdateTest {
    static FakeAppUpdateManager fake;

    @Implements(AppUpdateManagerFactory.class)
    public static class FakeFactory {
        @Implementation
        public static AppUpdateManager create(Context context) {
            fake = new FakeAppUpdateManager(context);
            fake.setUpdateAvailable(2);
            return fake;
        }
    }

    @Test public void offeredUpdateStartsImmediateFlow() {
        android.app.Activity activity = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        AppUpdateChecker checker = new AppUpdateChecker(activity);
        AtomicBoolean offered = new AtomicBoolean();
        checker.task.addOnSuccessListener(new SuccessListenerAdapter(new CapturedAction(6, checker, (kotlin.jvm.functions.Function0<Unit>) () -> {
            offered.set(true);
            return Unit.INSTANCE;
        }), 19));
        ShadowLooper.idleMainLooper();
        assertTrue(offered.get());
        assertNotNull(checker.updateInfo);
        checker.manager.startUpdateFlow(checker.updateInfo, activity, AppUpdateOptions.defaultOptions(AppUpdateType.IMMEDIATE));
        assertTrue(fake.isImmediateFlowVisible());
    }
}

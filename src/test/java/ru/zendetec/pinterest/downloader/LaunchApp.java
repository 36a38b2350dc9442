package ru.zendetec.pinterest.downloader;

import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Environment;
import android.os.Process;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.Configuration;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;
import config.ConfigStore;
import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import ru.zendetec.pinterest.downloader.core.data.database.AppDatabase;
import ru.zendetec.pinterest.downloader.screens.activity.share.ShareUrlActivity;
import ru.zendetec.pinterest.downloader.screens.mvvm.main.activity.presentation.MainActivity;
import ru.zendetec.pinterest.downloader.services.download.worker.DownloadWorker;

/**
 * Not a test: the app's start under Robolectric. A link in -Dapp.args is first shared into the app as
 * another app shares it (ACTION_SEND to ShareUrlActivity); the run waits for its download and prints the
 * work's state, its DownloadInfo and Media rows and the saved files. Then it builds MainActivity from the launcher
 * intent (-Dapp.onboarded=true marks the welcome pages as done through the app's own key, and notifications as
 * allowed, as after a first run) and prints the
 * screen's views with their texts.
 * Run: mvn -q test -Dtest=LaunchApp [-Dapp.args=LINK] [-Dapp.onboarded=true] [-Dapp.remoteConfig=FILE] [-Dapp.login=true]
 * (FILE: remote config values as properties, which the Remote Config stand-in's fetch activates, e.g. news;
 * app.login logs in from the menu first).
 * The screen is printed once its lists' item counts have settled.
 * WorkManager is set up as Android's startup provider would (the manifest here is unmerged).
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchApp {
    @Test public void run() throws Exception {
        startWorkManager();
        if (Boolean.getBoolean("app.onboarded")) {
            ConfigStore.getInstance().putValue(false, "KEY_WELCOME_SCREEN_ENABLED");
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.POST_NOTIFICATIONS");
        }
        String link = System.getProperty("app.args", "").trim();
        if (!link.isEmpty()) {
            share(link);
        }
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(RuntimeEnvironment.getApplication(), MainActivity.class);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        if (Boolean.getBoolean("app.login")) {
            login(activity);
        }
        // The lists fill from Room's and Paging's own threads: idle and wait until their counts have held for 2 s.
        String counts = null;
        for (int same = 0, i = 0; same < 20 && i < 300; i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(100);
            String now = counts(activity.getWindow().getDecorView());
            same = now.equals(counts) ? same + 1 : 0;
            counts = now;
        }
        dump(activity.getWindow().getDecorView(), "");
    }

    /** Shares the link into the app as another app would (ACTION_SEND text), waits for its download and prints what it left. */
    static void share(String link) throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        foreground(app);
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, link).setClass(app, ShareUrlActivity.class);
        Robolectric.buildActivity(ShareUrlActivity.class, send).setup();
        finishedWorks(new HashSet<>()).forEach(w -> System.out.println("download work: " + w.getState()));
        for (String sql : new String[] {"SELECT error FROM DownloadInfo", "SELECT uri, downloadError FROM Media"}) {
            try (Cursor c = AppDatabase.getInstance(app).getOpenHelper().getReadableDatabase().query(sql)) {
                while (c.moveToNext()) System.out.println(sql.substring(sql.indexOf("FROM ") + 5) + ": " + c.getString(0) + (c.getColumnCount() > 1 ? ", " + c.getString(1) : ""));
            }
        }
        for (String type : new String[] {Environment.DIRECTORY_PICTURES, Environment.DIRECTORY_MOVIES}) {
            File[] saved = new File(Environment.getExternalStoragePublicDirectory(type), "Pinget").listFiles();
            for (File f : saved == null ? new File[0] : saved) System.out.println("saved: " + f + " (" + f.length() + " bytes)");
        }
    }

    /** Logs in from the menu's login button; the login page sets the site's _auth=1 cookie, as the site does once the user is in. */
    static void login(MainActivity activity) throws Exception {
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        app.mainscreen.MainFragment main = (app.mainscreen.MainFragment) activity.getSupportFragmentManager().findFragmentById(activity.getContainerId());
        main.getMenuPageBinding().secondButton.performClick();
        ShadowLooper.idleMainLooper();
        ((app.authorization.AuthorizationFragment) activity.getSupportFragmentManager().findFragmentById(activity.getContainerId())).getBinding().retryButton.performClick();
        ShadowLooper.idleMainLooper();
        android.webkit.CookieManager.getInstance().setCookie(app.remoteconfig.RemoteConfigManager.getInstance().remoteConfig.getString("LOGIN_URL"), "_auth=1");
        Wait.until(() -> activity.getSupportFragmentManager().findFragmentById(activity.getContainerId()) == main);
    }

    /** The app's process in the foreground, as while the user is in it. */
    static void foreground(Context app) {
        ActivityManager.RunningAppProcessInfo me = new ActivityManager.RunningAppProcessInfo(app.getPackageName(), Process.myPid(), null);
        me.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setProcesses(Collections.singletonList(me));
    }

    /** The download works not in [seen], once there are some and all have finished; they join [seen]. */
    static List<WorkInfo> finishedWorks(Set<UUID> seen) throws InterruptedException {
        return Wait.until(() -> {
            List<WorkInfo> all;
            try {
                all = new ArrayList<>(WorkManager.getInstance(RuntimeEnvironment.getApplication()).getWorkInfosByTag(DownloadWorker.class.getName()).get());
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            all.removeIf(w -> seen.contains(w.getId()));
            if (all.isEmpty() || !all.stream().allMatch(w -> w.getState().isFinished())) return null;
            all.forEach(w -> seen.add(w.getId()));
            return all;
        });
    }

    static void startWorkManager() {
        Configuration cfg = new Configuration.Builder().setExecutor(Runnable::run).setTaskExecutor(Runnable::run).build();
        WorkManagerImpl.setDelegate(new WorkManagerImpl(RuntimeEnvironment.getApplication(), cfg, new WorkManagerTaskExecutor(cfg.getTaskExecutor()), true));
    }

    static void dump(View v, String indent) {
        String text = v instanceof TextView ? " \"" + ((TextView) v).getText() + "\"" : "";
        if (v instanceof RecyclerView && ((RecyclerView) v).getAdapter() != null) text = " (" + ((RecyclerView) v).getAdapter().getItemCount() + " items)";
        if (v instanceof android.widget.ImageView) text = ((android.widget.ImageView) v).getDrawable() != null ? " [image]" : !(v instanceof android.widget.ImageButton) && v.getBackground() != null ? " [background]" : " [no image]";
        String shown = v.getVisibility() == View.VISIBLE ? "" : " (" + (v.getVisibility() == View.GONE ? "gone" : "invisible") + ")";
        System.out.println(indent + v.getClass().getSimpleName() + name(v) + text + shown);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                dump(((ViewGroup) v).getChildAt(i), indent + "  ");
            }
        }
    }

    /** The item counts of the lists under v. */
    static String counts(View v) {
        String own = v instanceof RecyclerView && ((RecyclerView) v).getAdapter() != null ? ((RecyclerView) v).getAdapter().getItemCount() + " " : "";
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) own += counts(((ViewGroup) v).getChildAt(i));
        }
        return own;
    }

    static String name(View v) {
        try {
            return v.getId() > 0 ? " #" + v.getResources().getResourceEntryName(v.getId()) : "";
        } catch (RuntimeException e) {
            return "";
        }
    }
}

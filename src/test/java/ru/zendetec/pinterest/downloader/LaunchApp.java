package ru.zendetec.pinterest.downloader;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.work.Configuration;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;
import config.ConfigStore;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import ru.zendetec.pinterest.downloader.screens.mvvm.main.activity.presentation.MainActivity;

/**
 * Not a test: the app's start under Robolectric. Builds MainActivity from the launcher intent (a
 * link in -Dapp.args goes in as the shared text; -Dapp.onboarded=true marks the welcome pages as
 * done through the app's own key) and prints the screen's views with their texts.
 * Run: mvn -q test -Dtest=LaunchApp [-Dapp.args=LINK] [-Dapp.onboarded=true]
 * WorkManager is set up as Android's startup provider would (the manifest here is unmerged).
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchApp {
    @Test public void run() {
        startWorkManager();
        if (Boolean.getBoolean("app.onboarded")) {
            ConfigStore.getInstance().putValue(false, "KEY_WELCOME_SCREEN_ENABLED");
        }
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(RuntimeEnvironment.getApplication(), MainActivity.class);
        String link = System.getProperty("app.args", "").trim();
        if (!link.isEmpty()) {
            intent.putExtra(Intent.EXTRA_TEXT, link);
        }
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        dump(activity.getWindow().getDecorView(), "");
    }

    static void startWorkManager() {
        Configuration cfg = new Configuration.Builder().setExecutor(Runnable::run).setTaskExecutor(Runnable::run).build();
        WorkManagerImpl.setDelegate(new WorkManagerImpl(RuntimeEnvironment.getApplication(), cfg, new WorkManagerTaskExecutor(cfg.getTaskExecutor()), true));
    }

    static void dump(View v, String indent) {
        String text = v instanceof TextView ? " \"" + ((TextView) v).getText() + "\"" : "";
        String shown = v.getVisibility() == View.VISIBLE ? "" : " (" + (v.getVisibility() == View.GONE ? "gone" : "invisible") + ")";
        System.out.println(indent + v.getClass().getSimpleName() + name(v) + text + shown);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                dump(((ViewGroup) v).getChildAt(i), indent + "  ");
            }
        }
    }

    static String name(View v) {
        try {
            return v.getId() > 0 ? " #" + v.getResources().getResourceEntryName(v.getId()) : "";
        } catch (RuntimeException e) {
            return "";
        }
    }
}

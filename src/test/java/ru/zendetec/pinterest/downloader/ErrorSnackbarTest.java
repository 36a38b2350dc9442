package ru.zendetec.pinterest.downloader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.room.Room;
import app.downloads.ui.DownloadsFragment;
import app.errorcodes.PageErrorCode;
import app.bridge2.DownloadInfoDao;
import com.google.android.material.snackbar.Snackbar;
import config.ConfigStore;
import entity.DownloadInfoEntity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import ru.zendetec.pinterest.downloader.core.data.database.AppDatabase;
import ru.zendetec.pinterest.downloader.screens.mvvm.main.activity.presentation.MainActivity;

/** A download whose info step failed brings the main screen's error snackbar; its action opens the downloads list. */
@RunWith(RobolectricTestRunner.class)
public class ErrorSnackbarTest {
    static View snackbar(MainActivity activity) throws InterruptedException {
        ViewGroup root = activity.getBinding().root;
        for (int tries = 0; tries < 200; tries++) {
            ShadowLooper.idleMainLooper();
            for (int i = 0; i < root.getChildCount(); i++) {
                if (root.getChildAt(i) instanceof Snackbar.SnackbarLayout) return root.getChildAt(i);
            }
            Thread.sleep(20);
        }
        return null;
    }

    @Test public void failedDownloadShowsSnackbar() throws Exception {
        ConfigStore.instance = null;
        ConfigStore.getInstance().putValue(false, "KEY_WELCOME_SCREEN_ENABLED");
        // a database of its own, unseen by the activities earlier tests left running
        AppDatabase.instance = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase.class).build();
        // the info step's row as the worker leaves it for a pin the server lacks
        DownloadInfoDao dao = AppDatabase.instance.downloadInfoDao();
        Thread worker = new Thread(() -> dao.updateResult(dao.insert(new DownloadInfoEntity(0, "worker", "download", null, null, true, false, false, false, false)),
                PageErrorCode.NOT_FOUND_ERROR, "404"));
        worker.start();
        worker.join();
        LaunchApp.startWorkManager();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        View bar = snackbar(activity);
        assertEquals(activity.getString(R.string.error_not_found), ((TextView) bar.findViewById(R.id.subtitleText)).getText().toString());
        bar.findViewById(R.id.button).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(activity.getContainerId()) instanceof DownloadsFragment);
    }
}

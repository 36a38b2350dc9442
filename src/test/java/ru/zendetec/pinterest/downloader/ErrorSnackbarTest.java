/*
 * Robolectric tests that put failed download rows into an in-memory Room database, start
 * MainActivity over it, and check the error snackbar it shows. startWith resets the config
 * singleton and swaps in the new database. It writes the rows on a separate thread and joins that
 * thread before the activity is built, so the rows already exist when the screen first reads them.
 * snackbar polls the activity's root view for a SnackbarLayout child, and destroy tears the
 * activity down after each test.
 */
package ru.zendetec.pinterest.downloader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static ru.zendetec.pinterest.downloader.Wait.until;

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
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import ru.zendetec.pinterest.downloader.core.data.database.AppDatabase;
import ru.zendetec.pinterest.downloader.screens.mvvm.main.activity.presentation.MainActivity;

/** A download whose info step failed brings the main screen's error snackbar; its action opens the downloads list. */
@RunWith(RobolectricTestRunner.class)
public class ErrorSnackbarTest {
    /**
     * Looks only at direct children of the binding's root and returns the first SnackbarLayout;
     * the lambda yields null while no such child is attached.
     */
    static View snackbar(MainActivity activity) throws InterruptedException {
        ViewGroup root = activity.getBinding().root;
        return until(() -> {
            for (int i = 0; i < root.getChildCount(); i++) {
                if (root.getChildAt(i) instanceof Snackbar.SnackbarLayout) return root.getChildAt(i);
            }
            return null;
        });
    }

    /** The main screen over a database holding an info-step row for each of [codes], as the worker leaves them. */
    MainActivity startWith(PageErrorCode... codes) throws Exception {
        // Clearing the singleton makes getInstance build a new store, so values an earlier test
        // put do not carry into this one.
        ConfigStore.instance = null;
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.POST_NOTIFICATIONS");
        ConfigStore.getInstance().putValue(false, "KEY_WELCOME_SCREEN_ENABLED");
        // a database of its own, unseen by the activities earlier tests left running
        AppDatabase.instance = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase.class).build();
        DownloadInfoDao dao = AppDatabase.instance.downloadInfoDao();
        // The rows are written off the main thread because Room rejects queries on the main thread
        // unless allowMainThreadQueries is set. The value insert returns goes straight to
        // updateResult, with the code's name as the message, so NOT_FOUND_ERROR plus SERVER_ERROR
        // gives two failed rows.
        Thread worker = new Thread(() -> {
            for (PageErrorCode code : codes) dao.updateResult(dao.insert(new DownloadInfoEntity(0, "worker", "download", null, null, true, false, false, false, false)), code, code.name());
        });
        worker.start();
        // join blocks until every row is written, so the activity built below never sees a partly
        // filled table.
        worker.join();
        LaunchApp.startWorkManager();
        // The controller is kept in the field so destroy can shut this exact activity down after
        // the test.
        return (controller = Robolectric.buildActivity(MainActivity.class).setup()).get();
    }

    ActivityController<MainActivity> controller;

    /** Its view model gone, the activity reads no later test's rows. */
    @After public void destroy() {
        controller.pause().stop().destroy();
    }

    @Test public void failedDownloadShowsSnackbar() throws Exception {
        // a pin the server lacks
        MainActivity activity = startWith(PageErrorCode.NOT_FOUND_ERROR);

        View bar = snackbar(activity);
        // With a single failed row, the subtitle is the string resource for that code and not a
        // generic message.
        assertEquals(activity.getString(R.string.error_not_found), ((TextView) bar.findViewById(R.id.subtitleText)).getText().toString());
        bar.findViewById(R.id.button).performClick();
        // Idling the main looper runs the fragment transaction the click posted, before the
        // container is checked.
        ShadowLooper.idleMainLooper();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(activity.getContainerId()) instanceof DownloadsFragment);
    }

    @Test public void severalFailedDownloadsShowOneMessage() throws Exception {
        // a 404 and a 503
        MainActivity activity = startWith(PageErrorCode.NOT_FOUND_ERROR, PageErrorCode.SERVER_ERROR);
        View bar = snackbar(activity);
        // Two rows with different codes collapse into one generic text instead of either code's
        // own message.
        assertEquals("Several downloads failed.", ((TextView) bar.findViewById(R.id.subtitleText)).getText().toString());
    }
}

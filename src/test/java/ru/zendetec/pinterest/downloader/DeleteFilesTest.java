/*
 * Robolectric test that opens settings, saves a file in the app's files directory with a media row
 * pointing at it, then presses the delete button and confirms in the dialog, expecting the file to
 * be deleted.
 */
package ru.zendetec.pinterest.downloader;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static ru.zendetec.pinterest.downloader.Wait.until;

import android.os.Looper;
import app.settings.SettingsFragment;
import config.ConfigStore;
import entity.MediaEntity;
import java.io.File;
import model.MediaType;
import navigation.ActivityHolder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import ru.zendetec.pinterest.downloader.core.data.database.AppDatabase;
import ru.zendetec.pinterest.downloader.screens.mvvm.main.activity.presentation.MainActivity;

/** Settings' "delete downloaded files", confirmed: the saved media files are gone. */
@RunWith(RobolectricTestRunner.class)
public class DeleteFilesTest {
    @Test public void deleteFilesRemovesSavedMedia() throws Exception {
        ConfigStore.instance = null;
        ConfigStore.getInstance().putValue(false, "KEY_WELCOME_SCREEN_ENABLED");
        LaunchApp.startWorkManager();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        SettingsFragment settings = new SettingsFragment();
        ActivityHolder.navigateTo(activity, settings, 12);
        shadowOf(Looper.getMainLooper()).idle();
        File saved = new File(activity.getFilesDir(), "pin.jpg");
        assertTrue(saved.createNewFile());
        // Room refuses the main thread, so the row is inserted on its own thread and joined before
        // any click.
        Thread media = new Thread(() -> AppDatabase.getInstance(activity).mediaDao()
                .insert(new MediaEntity(0, 1, "pin", "url", "file://" + saved, saved.getPath(), MediaType.PHOTO, 1, 1, null, null, 0)));
        media.start();
        media.join();

        // The binding's thirdButton is the delete entry; the dialog's second button confirms.
        settings.getBinding6().thirdButton.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialogSecondButton).performClick();
        // The deletion is polled for, as it need not be done when the click returns.
        until(() -> !saved.exists());
        assertFalse(saved.exists());
    }
}

/*
 * Click listener for the settings screen; its id picks one of eight actions. Each branch gets the
 * fragment's presenter as a DownloadSettingsPresenter and reaches the fragment again through
 * presenter.store. The actions reset the photo or video location to its default, request storage
 * permission or show a premium dialog, clear the cache, open the premium screen, go back, or open
 * an item dialog. The location and permission branches read the ConfigStore inside
 * DownloadSettingsStore.
 */
package app.settings;

import ru.zendetec.pinterest.downloader.R;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import androidx.activity.ComponentActivity;

import app.base.ScopedBase;
import app.dialog.ItemDialog;
import navigation.ActivityHolder;
import app.permission.StoragePermissionHelper;
import app.download.ui.PremiumFragment;

import java.io.File;
import java.util.Objects;

import kotlin.reflect.KProperty;

public final class ClickHandler implements View.OnClickListener {

    /**
     * Values 0 to 6 have their own branches; any other value takes the default branch, which
     * requests the second permission flow.
     */
    public final int id;
    public final SettingsFragment host;

    public ClickHandler(SettingsFragment settingsFragment, int id) {
        this.id = id;
        this.host = settingsFragment;
    }

    @Override
    public final void onClick(View view) {
        String picturesDir;

        final int id = this.id;
        SettingsFragment fragment = host;
        switch (id) {
            case 0: {
                KProperty[] properties = SettingsFragment.delegatedProperties;

                ScopedBase base = fragment.presenter;
                // getClass() serves as a null check, so a missing presenter throws
                // NullPointerException before the cast; every branch repeats this.
                base.getClass();
                DownloadSettingsPresenter presenter = (DownloadSettingsPresenter) base;

                DownloadSettingsStore settingsStore = (DownloadSettingsStore) presenter.imageLoader;
                // Writing null for a key through SharedPreferences.Editor removes that key, which
                // drops the stored photo folder Uri.
                SharedPreferences.Editor editor = settingsStore.settingsStore.preferences.edit();
                editor.getClass();

                // apply() writes to disk asynchronously, so the view update below runs without
                // waiting for the write.
                editor.putString("KEY_PHOTO_DOWNLOAD_LOCATE_URI", null).apply();

                SettingsFragment fragment5 = (SettingsFragment) (SettingsView) presenter.store;

                // The view then shows the default label; with DIRECTORY_PICTURES equal to
                // "Pictures" it reads "Phone/Pictures/Pinget".
                picturesDir = DownloadSettingsStore.picturesDownloadPath();
                fragment5.getBinding6().firstLocateView.setPath(picturesDir);
                return;
            }

            case 1: {
                KProperty[] properties6 = SettingsFragment.delegatedProperties;

                ScopedBase base6 = fragment.presenter;
                base6.getClass();
                DownloadSettingsPresenter presenter6 = (DownloadSettingsPresenter) base6;

                DownloadSettingsStore settingsStore6 = (DownloadSettingsStore) presenter6.imageLoader;
                boolean enabled = settingsStore6.settingsStore.isPremium();
                // Because of short-circuiting, isDownloadBlocked() and its blocking coroutine run
                // only for users who are not premium. If either check is true, the storage
                // permission result goes to BooleanAction mode 0. Otherwise a dialog is shown
                // whose action is DeferredAction mode 4, which opens the about screen.
                if (enabled || settingsStore6.isDownloadBlocked()) {
                    SettingsFragment fragment6 = (SettingsFragment) (SettingsView) presenter6.store;
                    BooleanAction action6 = new BooleanAction(presenter6, 0);
                    StoragePermissionHelper helper6 = (StoragePermissionHelper) fragment6.injector.getValue();
                    helper6.requestStoragePermission(action6);
                } else {
                    SettingsFragment fragment7 = (SettingsFragment) (SettingsView) presenter6.store;
                    DeferredAction action7 = new DeferredAction(presenter6, 4);
                    fragment7.showDialog(action7);
                }
                return;
            }

            case 2: {
                KProperty[] properties2 = SettingsFragment.delegatedProperties;

                ScopedBase base2 = fragment.presenter;
                base2.getClass();
                DownloadSettingsPresenter presenter2 = (DownloadSettingsPresenter) base2;

                DownloadSettingsStore settingsStore2 = (DownloadSettingsStore) presenter2.imageLoader;
                SharedPreferences.Editor editor2 = settingsStore2.settingsStore.preferences.edit();
                editor2.getClass();
                editor2.putString("KEY_VIDEO_DOWNLOAD_LOCATE_URI", null).apply();

                SettingsFragment fragment3 = (SettingsFragment) (SettingsView) presenter2.store;

                // Clears the video Uri the same way as branch 0; with DIRECTORY_MOVIES equal to
                // "Movies" the label becomes "Phone/Movies/Pinget".
                picturesDir = DownloadSettingsStore.moviesDownloadPath();
                fragment3.getBinding6().secondLocateView.setPath(picturesDir);
                return;
            }
            case 3: {
                KProperty[] properties3 = SettingsFragment.delegatedProperties;

                ScopedBase base3 = fragment.presenter;
                base3.getClass();
                DownloadSettingsPresenter presenter3 = (DownloadSettingsPresenter) base3;

                SettingsFragment fragment7 = (SettingsFragment) (SettingsView) presenter3.store;
                Context context = fragment7.requireContext();
                context.getClass();
                File cacheDir = context.getCacheDir();
                cacheDir.getClass();

                // deleteRecursively removes the cache directory itself together with all of its
                // contents. The toast is shown whatever that call returns.
                kotlin.io.FilesKt.deleteRecursively(cacheDir);
                fragment7.showToast(R.string.cache_cleared);
                return;
            }

            case 4: {
                KProperty[] properties4 = SettingsFragment.delegatedProperties;

                ScopedBase base4 = fragment.presenter;
                base4.getClass();
                DownloadSettingsPresenter presenter4 = (DownloadSettingsPresenter) base4;

                SettingsFragment fragment4 = (SettingsFragment) (SettingsView) presenter4.store;
                ActivityHolder activityHolder = fragment4.host;
                activityHolder.getClass();
                // A new PremiumFragment instance is created on every click; 12 is passed to
                // navigateTo unchanged.
                ActivityHolder.navigateTo(activityHolder, new PremiumFragment(), 12);
                return;
            }

            case 5: {
                KProperty[] properties5 = SettingsFragment.delegatedProperties;

                ScopedBase base5 = fragment.presenter;
                base5.getClass();
                DownloadSettingsPresenter presenter5 = (DownloadSettingsPresenter) base5;

                SettingsFragment fragment5 = (SettingsFragment) (SettingsView) presenter5.store;
                ComponentActivity activity = fragment5.getActivity();
                // getActivity() returns null when the fragment is not attached, and then the click
                // does nothing.
                if (activity != null) {
                    activity.onBackPressed();
                }
                return;
            }

            case 6: {
                KProperty[] properties6 = SettingsFragment.delegatedProperties;

                ScopedBase base6 = fragment.presenter;
                base6.getClass();
                DownloadSettingsPresenter presenter6 = (DownloadSettingsPresenter) base6;

                // DeferredAction mode 1 launches a coroutine on the presenter; it is handed to the
                // dialog, which decides when to run it.
                DeferredAction action6 = new DeferredAction(presenter6, 1);
                SettingsFragment fragment6 = (SettingsFragment) (SettingsView) presenter6.store;

                Context context6 = fragment6.requireContext();
                ItemDialog dialog = new ItemDialog(Objects.requireNonNull(context6), action6);

                dialog.show();
                return;
            }

            default: {
                KProperty[] properties7 = SettingsFragment.delegatedProperties;

                ScopedBase base7 = fragment.presenter;
                base7.getClass();
                DownloadSettingsPresenter presenter7 = (DownloadSettingsPresenter) base7;

                DownloadSettingsStore settingsStore7 = (DownloadSettingsStore) presenter7.imageLoader;
                boolean enabled7 = settingsStore7.settingsStore.isPremium();
                // Same gate as branch 1, but the permission result goes to BooleanAction mode 1
                // and the fallback dialog action is DeferredAction mode 5.
                if (enabled7 || settingsStore7.isDownloadBlocked()) {
                    SettingsFragment fragment7 = (SettingsFragment) (SettingsView) presenter7.store;
                    BooleanAction action7 = new BooleanAction(presenter7, 1);
                    StoragePermissionHelper helper7 = (StoragePermissionHelper) fragment7.injector.getValue();
                    helper7.requestStoragePermission(action7);
                } else {
                    DeferredAction action6 = new DeferredAction(presenter7, 5);
                    SettingsFragment fragment6 = (SettingsFragment) (SettingsView) presenter7.store;
                    fragment6.showDialog(action6);
                }
            }
        }
    }
}

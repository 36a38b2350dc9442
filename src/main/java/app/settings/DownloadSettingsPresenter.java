/*
 * Fills and updates the download settings screen. load works in a fixed order: it rebuilds the
 * theme list in the recycler adapter, then applies the switch states, premium locks, picture
 * quality, download folders and multiple-media mode. Most of these come from SettingsCoroutine
 * queries run through CoroutineLauncher.runBlocking, and each result is applied to the
 * SettingsFragment's binding. saveDownloadQuality and setMultipleMediaMode write choices back to
 * ConfigStore preferences, the latter only for premium users or when query 6 allows it. The view
 * and the settings store come from ScopedBase as store and imageLoader and are cast on every use.
 */
package app.settings;

import android.view.View;
import ru.zendetec.pinterest.downloader.R;
import android.content.SharedPreferences;
import android.net.Uri;

import androidx.documentfile.provider.DocumentFile;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import appcontext.AppContextHolder;
import app.base.ScopedBase;
import app.binding.SettingsBinding;
import com.moloco.sdk.internal.publisher.e0_2;
import config.ConfigStore;
import kotlin.coroutines.EmptyCoroutineContext;
import app.dialog.DefaultDialog;
import download.notification.NotificationHelper;
import viewhelper.ViewHelper;

import kotlin.NoWhenBranchMatchedException;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

import coroutines.CoroutineLauncher;

import theme.AppTheme;
import theme.ThemeAdapter;
import theme.ThemeViewType;

import state.LoadState;
import app.storage.DownloadQuality;

public final class DownloadSettingsPresenter extends ScopedBase {
    /**
     * When false, load scrolls the theme list to the current theme after filling it.
     */
    public final boolean scrollEnabled;

    public DownloadSettingsPresenter(SettingsFragment settingsView, DownloadSettingsStore settingsStore, boolean scrollEnabled) {
        super(settingsView, settingsStore);
        this.scrollEnabled = scrollEnabled;
    }

    @Override
    public final void load() {
        ArrayList<ThemeViewType> viewModels = buildQualityItems();
        SettingsFragment settingsView = (SettingsFragment) (SettingsView) store;
        RecyclerView.Adapter adapter = settingsView.getBinding6().recyclerView.getAdapter();
        ThemeAdapter themeAdapter = (ThemeAdapter) adapter;
        // The whole list is replaced, so notifyDataSetChanged is needed for the recycler to rebind
        // every row.
        themeAdapter.items = viewModels;
        themeAdapter.notifyDataSetChanged();
        if (!scrollEnabled) {
            scrollToSelectedItem(viewModels);
        }

        DownloadSettingsStore settingsStore = (DownloadSettingsStore) imageLoader;
        AppContextHolder appConfig = settingsStore.appConfig;
        ConfigStore config = settingsStore.settingsStore;
        EmptyCoroutineContext context = EmptyCoroutineContext.INSTANCE;
        boolean optionChecked = (Boolean) CoroutineLauncher.runBlocking(context, new SettingsCoroutine(settingsStore, 0));
        settingsView.getBinding6().secondSwitch.setChecked(optionChecked);
        // The background switch is hidden only for a non-premium user when query 7 is false.
        // Otherwise it is checked only when the saved flag (default true), premium status and
        // canShowNotifications all hold, so a non-premium user sees it unchecked.
        boolean backgroundDownloadAvailable = (Boolean) CoroutineLauncher.runBlocking(context, new SettingsCoroutine(settingsStore, 7));
        if (!backgroundDownloadAvailable && !config.isPremium()) {
            settingsView.getBinding6().firstSwitch.setVisibility(View.GONE);
        } else {
            boolean backgroundDownloadEnabled = config.preferences.getBoolean("KEY_BACKGROUND_DOWNLOAD_ENABLED", true)
                    && config.isPremium()
                    && NotificationHelper.canShowNotifications(settingsStore.downloadConfig.context);
            settingsView.getBinding6().firstSwitch.setChecked(backgroundDownloadEnabled);
        }

        // For non-premium users, selectTitle is applied to each control whose condition holds, and
        // the title text is locked when query 6 is false.
        if (!config.isPremium()) {
            if ((Boolean) CoroutineLauncher.runBlocking(context, new SettingsCoroutine(settingsStore, 7))) {
                settingsView.getBinding6().firstSwitch.selectTitle();
            }
            if (!(Boolean) CoroutineLauncher.runBlocking(context, new SettingsCoroutine(settingsStore, 4))) {
                settingsView.getBinding6().secondSwitch.selectTitle();
            }
            if (!settingsStore.isDownloadBlocked()) {
                settingsView.getBinding6().firstLocateView.selectTitle();
                settingsView.getBinding6().secondLocateView.selectTitle();
            }
            if (!(Boolean) CoroutineLauncher.runBlocking(context, new SettingsCoroutine(settingsStore, 6))) {
                ViewHelper.showLocked(settingsView.getBinding6().titleText);
            }
        }

        // An unset quality defaults to HIGH. A saved name that matches no DownloadQuality constant
        // makes valueOf throw IllegalArgumentException.
        String savedQuality = config.preferences.getString("KEY_DOWNLOADED_PICTURES_QUALITY", null);
        DownloadQuality quality;
        if (savedQuality != null) {
            quality = DownloadQuality.valueOf(savedQuality);
        } else {
            quality = DownloadQuality.HIGH;
        }
        SettingsBinding binding = settingsView.getBinding6();
        // Quality ordinals map to the radios out of order: 0 checks the fifth, 1 the sixth and 2
        // the fourth.
        int ordinal = quality.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    throw new NoWhenBranchMatchedException();
                }
                binding.fourthRadio.setChecked(true);
            } else {
                binding.sixthRadio.setChecked(true);
            }
        } else {
            binding.fifthRadio.setChecked(true);
        }

        // A non-premium user without a download block always sees the default picture and movie
        // paths. Everyone else gets the saved folders, which are checked below.
        if (!config.isPremium() && !settingsStore.isDownloadBlocked()) {
            String picturesDownloadPath = DownloadSettingsStore.picturesDownloadPath();
            settingsView.getBinding6().firstLocateView.setPath(picturesDownloadPath);

            String moviesDownloadPath = DownloadSettingsStore.moviesDownloadPath();
            settingsView.getBinding6().secondLocateView.setPath(moviesDownloadPath);
        } else {
            // Query 2 yields the saved picture tree URI string, or null when none is saved.
            String photoTree = (String) CoroutineLauncher.runBlocking(context, new SettingsCoroutine(settingsStore, 2));
            boolean isReset = false;
            boolean isFilesDeleted = false;

            // A saved folder that no longer exists is forgotten and the default one is shown instead.
            String photoDownloadPath;
            if (photoTree != null) {
                DocumentFile dir = DocumentFile.fromTreeUri(appConfig.context, Uri.parse(photoTree));
                if ((dir != null ? dir.exists() : false)) {
                    photoDownloadPath = e0_2.o(photoTree);
                } else {
                    SharedPreferences.Editor editor = config.preferences.edit();
                    editor.putString("KEY_PHOTO_DOWNLOAD_LOCATE_URI", null).apply();
                    photoDownloadPath = null;
                    isReset = true;
                }

                // Null here means either the folder was just forgotten or e0_2.o returned null;
                // both cases fall back to the default path.
                if (photoDownloadPath == null) {
                    photoDownloadPath = DownloadSettingsStore.picturesDownloadPath();
                }
            } else {
                photoDownloadPath = DownloadSettingsStore.picturesDownloadPath();
            }

            // The video folder goes through the same check, using query 3 and its own preference
            // key.
            String videoTree = (String) CoroutineLauncher.runBlocking(context, new SettingsCoroutine(settingsStore, 3));
            String videoDownloadPath;
            if (videoTree != null) {
                DocumentFile dir = DocumentFile.fromTreeUri(appConfig.context, Uri.parse(videoTree));
                if ((dir != null ? dir.exists() : false)) {
                    videoDownloadPath = e0_2.o(videoTree);
                } else {
                    SharedPreferences.Editor editor = config.preferences.edit();
                    editor.putString("KEY_VIDEO_DOWNLOAD_LOCATE_URI", null).apply();
                    videoDownloadPath = null;
                    isFilesDeleted = true;
                }

                if (videoDownloadPath == null) {
                    videoDownloadPath = DownloadSettingsStore.moviesDownloadPath();
                }
            } else {
                videoDownloadPath = DownloadSettingsStore.moviesDownloadPath();
            }

            settingsView.getBinding6().firstLocateView.setPath(photoDownloadPath);
            settingsView.getBinding6().secondLocateView.setPath(videoDownloadPath);

            // One dialog is shown when either folder was reset, not one dialog per folder.
            if (isReset || isFilesDeleted) {
                new DefaultDialog(Objects.requireNonNull(settingsView.requireContext())).show();
            }
        }

        // The multiple-media mode from query 1 is applied last.
        settingsView.updateThemeSelection((LoadState) CoroutineLauncher.runBlocking(context, new SettingsCoroutine(settingsStore, 1)));
    }

    /**
     * Builds one ThemeViewType per AppTheme constant in declaration order and marks only the one
     * equal to the stored theme. For example, with three themes and the second one stored, the
     * flags are false, true, false.
     */
    public final ArrayList<ThemeViewType> buildQualityItems() {
        AppTheme currentTheme = ((DownloadSettingsStore) imageLoader).settingsStore.getTheme();
        AppTheme[] themes = AppTheme.values();
        ArrayList<ThemeViewType> themeViewModels = new ArrayList<>(themes.length);
        for (AppTheme theme : themes) {
            themeViewModels.add(new ThemeViewType(theme, currentTheme == theme));
        }
        return themeViewModels;
    }

    /**
     * Stores the constant's toString under the quality key; load parses that string back with
     * DownloadQuality.valueOf.
     */
    public final void saveDownloadQuality(DownloadQuality quality) {
        ((DownloadSettingsStore) imageLoader).settingsStore.putValue(quality.toString(), "KEY_DOWNLOADED_PICTURES_QUALITY");
    }

    public final void setMultipleMediaMode(LoadState mode) {
        final DownloadSettingsStore settingsStore = (DownloadSettingsStore) imageLoader;
        ConfigStore config = settingsStore.settingsStore;
        // A non-premium user for whom query 6 is false cannot save a mode. Any mode other than ASK
        // is turned back to ASK on screen and a dialog with a DeferredAction is shown; choosing
        // ASK just returns. Nothing is written in either case.
        if (!config.isPremium()) {
            SettingsCoroutine query = new SettingsCoroutine(settingsStore, 6);
            if (!(Boolean) CoroutineLauncher.runBlocking(EmptyCoroutineContext.INSTANCE, query)) {
                LoadState askMode = LoadState.ASK;
                if (mode != askMode) {
                    SettingsFragment settingsView = (SettingsFragment) (SettingsView) store;
                    settingsView.updateThemeSelection(askMode);
                    settingsView.showDialog(new DeferredAction(this, 3));
                }
                return;
            }
        }
        config.putValue(mode.name(), "KEY_DOWNLOAD_MULTIPLE_MEDIA_MODE");
    }

    /**
     * Finds the index of the first item marked as current, or -1 when none is marked; for example,
     * flags false, true, false give 1. A found index is scrolled to with the theme_scroll_offset
     * dimension as its offset.
     */
    public final void scrollToSelectedItem(ArrayList<ThemeViewType> viewModels) {
        Iterator<ThemeViewType> iterator = viewModels.iterator();
        int selectedPosition = 0;
        while (true) {
            if (!iterator.hasNext()) {
                selectedPosition = -1;
                break;
            }
            if (iterator.next().isCurrentTheme) {
                break;
            }
            selectedPosition++;
        }
        if (selectedPosition > -1) {
            SettingsFragment settingsView = (SettingsFragment) (SettingsView) store;
            RecyclerView.LayoutManager layoutManager = settingsView.getBinding6().recyclerView.getLayoutManager();
            ((LinearLayoutManager) layoutManager).scrollToPositionWithOffset(selectedPosition, settingsView.getResources().getDimensionPixelSize(R.dimen.theme_scroll_offset));
        }
    }
}

/*
 * Handles the two settings switches and passes each change through the presenter's
 * DownloadSettingsStore. Mode 0 controls background downloads: turning it on needs premium and
 * notification permission. If either is missing, the switch is reset to off and a dialog is shown
 * instead of saving. Any other mode controls the downloaded-media check: a non-premium user can
 * save only when SettingsCoroutine step 4 returns true, otherwise the switch is reset and a dialog
 * is shown.
 */
package app.settings;

import android.content.Context;
import android.widget.CompoundButton;

import coroutines.CoroutineLauncher;
import app.base.ScopedBase;
import config.ConfigStore;
import kotlin.coroutines.EmptyCoroutineContext;
import app.dialog.AdDialog;
import download.notification.NotificationHelper;
import ui.fragment.BaseMvvmFragment;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KProperty;

public final class SwitchToggleHandler implements Function2<CompoundButton, Boolean, Unit> {

    /**
     * 0 selects the background-download logic; any other value selects the downloaded-media check
     * logic.
     */
    public final int mode;
    public final SettingsFragment host;

    public SwitchToggleHandler(SettingsFragment host, int mode) {
        this.mode = mode;
        this.host = host;
    }

    @Override
    public final Unit invoke(CompoundButton objAction, Boolean state) {

        int id = this.mode;
        Unit result = Unit.INSTANCE;
        SettingsFragment fragment = this.host;
        CompoundButton button = (CompoundButton) objAction;
        Boolean checked = (Boolean) state;
        switch (id) {
            case 0: {
                boolean enabled = checked;
                KProperty[] properties = SettingsFragment.delegatedProperties;
                button.getClass();

                ScopedBase base = fragment.presenter;
                base.getClass();

                DownloadSettingsPresenter presenter = (DownloadSettingsPresenter) base;
                Object store = presenter.imageLoader;
                BaseMvvmFragment fragment2 = (BaseMvvmFragment) presenter.store;

                // Premium is checked first, so a non-premium user turning the switch on sees the
                // premium dialog (DeferredAction mode 2) even if notifications are also blocked.
                // Turning the switch off, or turning it on with both premium and notifications
                // available, falls through to the save under KEY_BACKGROUND_DOWNLOAD_ENABLED.
                if (enabled && !((DownloadSettingsStore) store).settingsStore.isPremium()) {
                    SettingsFragment fragment3 = (SettingsFragment) (SettingsView) fragment2;
                    // The value is not saved, so the switch is set back to off to match the stored
                    // state.
                    fragment3.getBinding6().firstSwitch.setChecked(false);

                    DeferredAction action = new DeferredAction(presenter, 2);
                    fragment3.showDialog(action);
                } else if (enabled && !NotificationHelper.canShowNotifications(((DownloadSettingsStore) store).downloadConfig.context)) {
                    SettingsFragment fragment5 = (SettingsFragment) (SettingsView) fragment2;
                    fragment5.getBinding6().firstSwitch.setChecked(false);

                    Context context = fragment5.requireContext();
                    AdDialog dialog = new AdDialog(Objects.requireNonNull(context), new com.mobilefuse.sdk.h(fragment5, 25));

                    dialog.show();
                } else
                    ((DownloadSettingsStore) store).settingsStore.putValue(checked, "KEY_BACKGROUND_DOWNLOAD_ENABLED");

                return result;
            }

            default: {
                // Null check: a null Boolean throws NullPointerException here, before anything is
                // stored.
                checked.getClass();
                KProperty[] properties3 = SettingsFragment.delegatedProperties;
                button.getClass();

                ScopedBase base3 = fragment.presenter;
                base3.getClass();

                DownloadSettingsPresenter presenter3 = (DownloadSettingsPresenter) base3;

                BaseMvvmFragment view3 = (BaseMvvmFragment) presenter3.store;
                DownloadSettingsStore settingsStore3 = (DownloadSettingsStore) presenter3.imageLoader;
                ConfigStore configStore = settingsStore3.settingsStore;

                // Premium users skip the coroutine and save directly; for others SettingsCoroutine
                // step 4 runs with runBlocking and acts as the gate.
                if (!configStore.isPremium()) {
                    SettingsCoroutine coroutine = new SettingsCoroutine(settingsStore3, 4);
                    // The gate applies in both directions, so a non-premium user for whom step 4
                    // yields false cannot change the stored value at all.
                    if (!(Boolean) CoroutineLauncher.runBlocking(EmptyCoroutineContext.INSTANCE, coroutine)) {
                        SettingsFragment fragment4 = (SettingsFragment) (SettingsView) view3;
                        fragment4.getBinding6().secondSwitch.setChecked(false);

                        // DeferredAction mode 0 opens the about screen when it is invoked.
                        DeferredAction action = new DeferredAction(presenter3, 0);
                        fragment4.showDialog(action);

                        return result;
                    }
                }

                // The boxed Boolean is stored under KEY_CHECK_DOWNLOADED_MEDIA_ENABLED; putValue
                // takes the value first and the key second.
                configStore.putValue(checked, "KEY_CHECK_DOWNLOADED_MEDIA_ENABLED");
                return result;
            }
        }
    }
}

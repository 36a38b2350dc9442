/*
 * Dispatches a View click to one action, chosen by the integer type given at construction together
 * with a target object. Each case casts the target to the class that its type expects. Pairing a
 * type with the wrong target therefore throws ClassCastException on the first click, not at
 * construction. Many cases hand the click to a static handler on the target's class. The
 * media-control cases change track parameters or open and close the settings window, and others
 * dismiss a snackbar, toggle a switch or go back. Any value other than 0 to 28 reaches the default
 * branch.
 */
package app.config;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import app.browser.BrowserFragment;
import coroutines.CoroutineLauncher;
import app.download.ui3.DownloadFragment;
import app.downloads.ui.CodecProbe;
import app.downloads.ui.DownloadsFragment;
import app.onboarding.PagerActionLambda;
import app.snackbar.SnackbarHost;

import com.inmobi.media.K3;
import com.inmobi.media.nm_2;
import com.inmobi.media.om_2;
import com.inmobi.media.y3_2;
import com.mbridge.msdk.config.dynamic.baseview.ComponentButton;
import com.mbridge.msdk.config.dynamic.baseview.ComponentFrameLayout;
import com.mbridge.msdk.config.dynamic.baseview.ComponentGridView;
import com.mbridge.msdk.config.dynamic.baseview.ComponentHorizontalScrollView;
import com.mbridge.msdk.config.dynamic.baseview.ComponentImageView;
import com.mbridge.msdk.config.dynamic.baseview.ComponentInduceClickView;
import com.ogury.ad.internal.y1;
import com.yandex.div.core.view2.errors.ErrorView;
import com.yandex.div.internal.widget.SelectView;
import com.yandex.div.internal.widget.SwitchView;
import com.yandex.div.internal.widget.menu.OverflowMenuWrapper;
import com.zmaticoo.sdk.flow.components.endcard.o_2;

import io.bidmachine.media3.ui.R;

import kotlin.reflect.KProperty;

import media.controls.ControlsLayoutManager;
import media.controls.ControlsView;
import media.controls.SettingViewHolder;
import media.controls.SettingsListAdapter;
import media.controls.TextTrackAdapter;
import media.controls.TrackSelectionAdapter;
import media.engine.PlayerEngine;
import media.player.PlayerApi;
import media.tracks.TrackParameters;
import media.tracks.TrackParametersBuilder;

import net.pubnative.lite.sdk.models.NativeAd;

import ru.zendetec.pinterest.downloader.screens.view.settings.SettingsSwitch;

import yads.pb;
import yads.y41;

public final class ClickListener implements View.OnClickListener {
    /**
     * Selects the switch branch in onClick; every value outside 0 to 28 behaves like the default
     * branch.
     */
    public final int type;
    /**
     * Object that the chosen branch casts and acts on; its class must match what that branch
     * expects.
     */
    public final Object target;

    /**
     * Argument order is target then type, the reverse of the field order.
     */
    public ClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            // Types 0 and 1 do the same thing: they run the stored lambda and ignore the clicked
            // view.
            case 0:
                ((PagerActionLambda) this.target).invoke();
                break;
            case 1:
                ((PagerActionLambda) this.target).invoke();
                break;
            case 2:
                pb.a((pb) this.target, view);
                break;
            case 3:
                y41.a((y41) this.target, view);
                break;
            case 4:
                BrowserFragment browserFragment = (BrowserFragment) this.target;
                KProperty[] browserProperties = BrowserFragment.propertyDelegates;
                browserFragment.onBackPressed();
                break;
            case 5:
                ErrorView.b((ErrorView) this.target, view);
                break;
            case 6:
                y1.a((y1) this.target, view);
                break;
            case 7:
                ((NativeAd) this.target).onNativeClick(view);
                break;
            case 8:
                SnackbarHost snackbarHost = (SnackbarHost) this.target;
                // The snackbar is dismissed before its first action runs, so the action runs after
                // dismissal was requested.
                snackbarHost.snackbarWrapper.snackbar.dismiss();
                snackbarHost.firstAction.invoke();
                break;
            case 9:
                ((SettingsSwitch) this.target).toggleSwitch();
                break;
            case 10:
                DownloadFragment downloadFragment = (DownloadFragment) this.target;
                downloadFragment.onBackPressed();
                break;
            case 11:
                com.zmaticoo.sdk.flow.components.endcard.template.g.c((o_2) this.target, view);
                break;
            case 12:
                ControlsView controlsView = (ControlsView) this.target;
                // Each click inverts the current expanded value, so two clicks restore the
                // starting state.
                controlsView.setExpanded(!controlsView.expanded);
                break;
            case 13:
                controlsView = ((TrackSelectionAdapter) this.target).controls;
                PlayerApi player = controlsView.player;
                // Nothing happens, and the settings window stays open, unless a player is set and
                // reports command 29 as available.
                if (player != null && ((PlayerEngine) player).isCommandAvailable(29)) {
                    TrackParameters parameters = ((PlayerEngine) controlsView.player).getTrackParameters();
                    TrackParametersBuilder builder = new TrackParametersBuilder(parameters);
                    // Starts from the current parameters so that other settings carry over, then
                    // clears overrides for track type 1 and resets that type.
                    builder.clearOverridesOfType(1);
                    builder.resetTrackType(1);

                    PlayerApi currentPlayer = controlsView.player;
                    ((PlayerEngine) currentPlayer).setTrackParameters(new TrackParameters(builder));
                    SettingsListAdapter settingsAdapter = controlsView.settingsAdapter;
                    String auto = controlsView.getResources().getString(R.string.exo_track_selection_auto);
                    // Sub text slot 1 of the settings list is set to the automatic label, so the
                    // menu reflects the reset.
                    settingsAdapter.subTexts[1] = auto;
                    controlsView.settingsWindow.dismiss();
                    break;
                }
                break;
            case 14:
                SettingViewHolder holder = (SettingViewHolder) this.target;
                controlsView = holder.controls;
                View anchor = controlsView.settingsButton;
                // Row 0 opens the options list and row 1 opens the track list, both anchored to
                // the settings button. Any other row, including RecyclerView.NO_POSITION (-1) for
                // an unbound holder, only dismisses the window.
                int position = holder.getBindingAdapterPosition();
                if (position == 0) {
                    // getClass() on the anchor throws NullPointerException if the settings button
                    // is null, before any window is shown.
                    anchor.getClass();
                    controlsView.displaySettingsWindow(controlsView.optionsAdapter, anchor);
                } else if (position == 1) {
                    anchor.getClass();
                    controlsView.displaySettingsWindow(controlsView.trackAdapter, anchor);
                } else {
                    controlsView.settingsWindow.dismiss();
                }
                break;
            case 15:
                controlsView = ((TextTrackAdapter) this.target).controls;
                PlayerApi textPlayer = controlsView.player;
                if (textPlayer != null && ((PlayerEngine) textPlayer).isCommandAvailable(29)) {
                    TrackParameters textParameters = ((PlayerEngine) controlsView.player).getTrackParameters();
                    TrackParametersBuilder textBuilder = new TrackParametersBuilder(textParameters);
                    // Clears type-3 overrides, sets the ignored selection flags to -3, empties the
                    // preferred language list and disables undetermined selection, all before the
                    // parameters are applied.
                    textBuilder.clearOverridesOfType(3);
                    textBuilder.ignoredSelectionFlags = -3;
                    textBuilder.setPreferredLanguages(new String[0]);
                    textBuilder.selectUndetermined = false;
                    PlayerApi currentTextPlayer = controlsView.player;
                    ((PlayerEngine) currentTextPlayer).setTrackParameters(new TrackParameters(textBuilder));
                    controlsView.settingsWindow.dismiss();
                    break;
                }
                break;
            case 16:
                ControlsLayoutManager layoutManager = (ControlsLayoutManager) this.target;
                // Runs on every click, before the id checks, even when the view is neither
                // overflow button.
                layoutManager.resetHideCallbacks();
                // The view id selects the show or hide animation; any other id only gets the reset
                // above.
                if (view.getId() == R.id.exo_overflow_show) {
                    layoutManager.overflowShowAnimation.start();
                    return;
                }
                if (view.getId() == R.id.exo_overflow_hide) {
                    layoutManager.overflowHideAnimation.start();
                    return;
                }
                return;
            case 17:
                K3.a((K3) this.target, view);
                break;
            case 18:
                nm_2.a((om_2) this.target, view);
                break;
            case 19:
                y3_2.a((y3_2) this.target, view);
                break;
            case 20:
                SelectView.a((SelectView) this.target, view);
                break;
            case 21:
                SwitchView.a((SwitchView) this.target, view);
                break;
            case 22:
                DownloadsFragment downloadsFragment = (DownloadsFragment) this.target;
                CodecProbe codecProbe = DownloadsFragment.sharedConfig;
                // Hands the view model's payload to a static helper; the clicked view is not used.
                com.bumptech.glide.f.n(downloadsFragment.getViewModel().getPayload());
                break;
            case 23:
                OverflowMenuWrapper.a((OverflowMenuWrapper) this.target, view);
                break;
            case 24:
                ComponentButton.a((ComponentButton) this.target, view);
                break;
            case 25:
                ComponentFrameLayout.a((ComponentFrameLayout) this.target, view);
                break;
            case 26:
                ComponentGridView.a((ComponentGridView) this.target, view);
                break;
            case 27:
                ComponentHorizontalScrollView.a((ComponentHorizontalScrollView) this.target, view);
                break;
            case 28:
                ComponentImageView.a((ComponentImageView) this.target, view);
                break;
            // Every type not matched above lands here and casts the target to
            // ComponentInduceClickView.
            default:
                ComponentInduceClickView.a((ComponentInduceClickView) this.target, view);
                break;
        }
    }
}

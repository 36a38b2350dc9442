/*
 * Routes radio-group changes according to mode. Mode 0 maps the multiple-media radios to a
 * LoadState on the settings presenter. Mode 1 maps the quality radios to a DownloadQuality on the
 * presenter. Any other mode treats the fragment as a PremiumFragment and launches a coroutine in
 * its view model scope with the chosen PaymentType. The fragment must match the mode, because each
 * branch casts it to the type it expects.
 */
package app.settings;

import ru.zendetec.pinterest.downloader.R;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelKt;

import coroutines.CoroutineLauncher;
import app.base.ScopedBase;
import app.billing.model.PaymentType;
import app.downloader.coroutines.MultiBlockCoroutine;
import app.storage.DownloadQuality;
import state.LoadState;
import app.download.ui.PremiumFragment;
import app.download.ui.PremiumViewModel;

import kotlin.reflect.KProperty;

import kotlinx.coroutines.CoroutineScope;

public final class RadioCheckListener implements RadioGroup.OnCheckedChangeListener {

    /**
     * The mode also fixes how fragment is cast, so a mismatched pair throws ClassCastException on
     * the first change.
     */
    public final int mode;
    public final Fragment fragment;

    public RadioCheckListener(int mode, Fragment fragment) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        int mode = this.mode;
        switch (mode) {
            case 0: {
                SettingsFragment settingsFragment = (SettingsFragment) fragment;

                KProperty[] properties = SettingsFragment.delegatedProperties;
                // getClass() rejects a null group with NullPointerException before dispatching.
                group.getClass();

                // Checked ids other than these three are ignored, so no mode is saved, for example
                // when the selection is cleared.
                switch (checkedId) {
                    case R.id.radioDownloadAll:
                        // The presenter is null-checked through getClass() before the cast; each
                        // case repeats this.
                        ScopedBase base = settingsFragment.presenter;
                        base.getClass();
                        ((DownloadSettingsPresenter) base).setMultipleMediaMode(LoadState.DOWNLOAD_ALL);
                        break;

                    case R.id.radioChoose:
                        ScopedBase base3 = settingsFragment.presenter;
                        base3.getClass();
                        ((DownloadSettingsPresenter) base3).setMultipleMediaMode(LoadState.CHOOSE);
                        break;

                    case R.id.radioAsk:
                        ScopedBase base2 = settingsFragment.presenter;
                        base2.getClass();
                        ((DownloadSettingsPresenter) base2).setMultipleMediaMode(LoadState.ASK);
                        break;

                    default:
                        break;
                }
                return;
            }

            case 1: {
                SettingsFragment settingsFragment = (SettingsFragment) fragment;

                KProperty[] properties = SettingsFragment.delegatedProperties;
                group.getClass();

                // Same pattern as mode 0: ids not listed leave the saved quality unchanged.
                switch (checkedId) {
                    case R.id.radioQualityHigh:
                        ScopedBase base6 = settingsFragment.presenter;
                        base6.getClass();
                        ((DownloadSettingsPresenter) base6).saveDownloadQuality(DownloadQuality.HIGH);
                        break;

                    case R.id.radioQualityMedium:
                        ScopedBase base5 = settingsFragment.presenter;
                        base5.getClass();
                        ((DownloadSettingsPresenter) base5).saveDownloadQuality(DownloadQuality.MEDIUM);
                        break;

                    case R.id.radioQualityLow:
                        ScopedBase base4 = settingsFragment.presenter;
                        base4.getClass();
                        ((DownloadSettingsPresenter) base4).saveDownloadQuality(DownloadQuality.LOW);
                        break;

                    default:
                        break;
                }
                return;
            }

            default: {
                PremiumFragment fragment2 = (PremiumFragment) fragment;

                Object reflectionHelper = PremiumFragment.reflectionHelper;
                group.getClass();

                PremiumViewModel viewModel2 = fragment2.getViewModel();
                PaymentType type;
                // Only radioMonthly selects MONTHLY_SUBSCRIPTION. Any other id, including -1 when
                // the selection is cleared, falls back to ONE_TIME_PAYMENT.
                switch (checkedId) {
                    case R.id.radioMonthly:
                        type = PaymentType.MONTHLY_SUBSCRIPTION;
                        break;
                    default:
                        type = PaymentType.ONE_TIME_PAYMENT;
                        break;
                }

                PremiumViewModel viewModel3 = viewModel2;

                viewModel3.getClass();
                // viewModelScope is cancelled when the view model is cleared, and the launched
                // coroutine is cancelled with it.
                CoroutineScope scope = ViewModelKt.getViewModelScope(viewModel3);

                // Receives the view model and the chosen payment type; null and 6 are passed
                // through unchanged.
                MultiBlockCoroutine coroutine = new MultiBlockCoroutine(viewModel3, type, null, 6);

                CoroutineLauncher.launch(scope, null, null, coroutine, 3);
                return;
            }
        }
    }
}

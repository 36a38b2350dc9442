/*
 * Supplies values on demand for the premium fragment, chosen by kind. Kind 0 launches a
 * MultiBlockCoroutine in the view model's scope and returns Unit. Kind 1 returns the host
 * activity's billing manager. Any other kind builds a new CountdownBinder around the second radio
 * button.
 */
package app.download.ui;

import android.content.Context;

import androidx.lifecycle.ViewModelKt;

import ui.CountdownBinder;
import app.downloader.coroutines.MultiBlockCoroutine;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import host.HostContext;

import ru.zendetec.pinterest.downloader.screens.mvvm.main.activity.presentation.MainActivity;

import coroutines.CoroutineLauncher;

public final class FragmentProvider implements Function0<Object> {
    public final int kind;
    public final PremiumFragment fragment;

    public FragmentProvider(final PremiumFragment fragment, final int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        PremiumFragment fragment = this.fragment;
        switch (this.kind) {
            case 0:
                {
                    PremiumViewModel viewModel = fragment.getViewModel();
                    CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, null,
                            new MultiBlockCoroutine(5, viewModel, null), 3);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Context context = fragment.requireContext();
                    // The context must be a MainActivity; any other host fails the cast with
                    // ClassCastException.
                    return ((MainActivity) (HostContext) context).billingManager;
                }
            default:
                {
                    // Each call builds a fresh binder, so a caller that needs one shared binder
                    // has to keep the result itself.
                    return new CountdownBinder(fragment.getBinding().secondRadioButton);
                }
        }
    }
}

/*
 * Click listener for the premium screen whose clickAction code selects the reaction. Codes 0 and 2
 * pass one of the view model's events to com.bumptech.glide.f.n. Codes 1 and any number above 3
 * launch work in the view model's scope. Code 3 opens LinkTarget through ScreenLauncher.
 */
package app.download.ui;

import android.content.Context;
import android.view.View;

import androidx.lifecycle.ViewModelKt;

import coroutines.CoroutineLauncher;
import launcher.ScreenLauncher;
import screens.LinkTarget;

public final class FragmentClickListener implements View.OnClickListener {
    public final int clickAction;
    public final PremiumFragment fragment;

    public FragmentClickListener(final PremiumFragment fragment, final int clickAction) {
        this.clickAction = clickAction;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View view) {
        PremiumFragment fragment = this.fragment;
        switch (this.clickAction) {
            case 0:
                {
                    com.bumptech.glide.f.n(fragment.getViewModel().clickEvent);
                    return;
                }
            case 1:
                {
                    PremiumViewModel viewModel = fragment.getViewModel();
                    // The view model scope outlives the fragment's view, so this work keeps
                    // running after the screen closes, until the view model is cleared.
                    CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, null,
                            new com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.e(viewModel, null), 3);
                    return;
                }
            case 2:
                {
                    com.bumptech.glide.f.n(fragment.getViewModel().secondaryClickEvent);
                    return;
                }
            case 3:
                {
                    // Code 3 is the listener that FragmentStateHandler puts on the terms text.
                    // requireContext throws if the fragment is detached.
                    Context context = fragment.requireContext();
                    ScreenLauncher.open(LinkTarget.INSTANCE, context, null, 14);
                    return;
                }
            default:
                {
                    PremiumViewModel viewModel = fragment.getViewModel();
                    CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new ViewModelAction(viewModel, null, 1), 3);
                    return;
                }
        }
    }
}

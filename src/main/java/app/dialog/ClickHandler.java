/*
 * Click listener for FreePremiumOfferDialog buttons. Kind 0 reads the dialog's listeners value as
 * an ArrayList of MainFragment and, for each fragment's view model, launches a
 * PremiumTimerCoroutine built with 0 in that view model's scope, then dismisses; any other kind
 * only dismisses.
 */
package app.dialog;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import coroutines.CoroutineLauncher;

import java.util.ArrayList;
import java.util.Iterator;

import app.mainscreen.MainFragment;
import app.mainscreen.PremiumTimerCoroutine;
import app.mainscreen.PremiumViewModel;

public final class ClickHandler implements View.OnClickListener {
    public final int kind;
    public final FreePremiumOfferDialog dialog;

    public ClickHandler(FreePremiumOfferDialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        FreePremiumOfferDialog dialog = this.dialog;
        switch (kind) {
            case 0:
                {
                    // With an empty list no coroutine starts and the dialog still dismisses; an
                    // element that is not a MainFragment throws ClassCastException before
                    // dismissal.
                    Iterator iterator = ((ArrayList) dialog.listeners.getValue()).iterator();
                    while (iterator.hasNext()) {
                        PremiumViewModel premiumViewModel = ((MainFragment) iterator.next()).getViewModel();
                        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(premiumViewModel), null, null, new PremiumTimerCoroutine(0, premiumViewModel), 3);
                    }
                    dialog.dismiss();
                    return;
                }
            default:
                {
                    dialog.dismiss();
                    return;
                }
        }
    }
}

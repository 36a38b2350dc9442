package app.actions;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import app.authorization.AuthorizationFragment;
import app.mainscreen.MainFragment;
import app.mainscreen.NotificationHashCoroutine;
import app.mainscreen.PremiumViewModel;

/** Click listeners of several screens; kind picks the action. */
public final class ClickHandler implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ClickHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // 0-18: the main screen's views (0-10 and 18 on the main page, 11-17 on the menu page) send their
        // view model's events, which MainScreenActions and ScreenEventHandler act on.
        PremiumViewModel vm = kind <= 18 ? ((MainFragment) this.target).getViewModel() : null;
        switch (this.kind) {
            case 0:
            case 3:
                vm.getPageState().post(true);
                break;
            case 1:
                // The download button downloads the link the user copied.
                ClipData clip = ((ClipboardManager) view.getContext().getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip();
                if (clip != null && clip.getItemCount() > 0) {
                    vm.getSettingsEventD().post(clip.getItemAt(0).coerceToText(view.getContext()).toString());
                }
                break;
            case 2:
            case 9:
            case 18:
                com.bumptech.glide.f.n(vm.getRateEvent());
                break;
            case 5:
            case 6:
                com.bumptech.glide.f.n(vm.getNotificationEvent());
                break;
            case 7:
                com.bumptech.glide.f.n(vm.getTipsEvent());
                break;
            case 8:
                com.bumptech.glide.f.n(vm.getFeedbackEvent());
                break;
            case 10:
            case 11:
                com.bumptech.glide.f.n(vm.getHelpEvent());
                break;
            case 12:
                com.bumptech.glide.f.n(vm.getLifetimeOfferEvent());
                break;
            case 15:
                // The logout button (shown while logged in): PromoActionCoroutine 1 logs out and reloads the profile.
                coroutines.CoroutineLauncher.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(vm), null, null, new app.mainscreen.PromoActionCoroutine(vm, null, 1), 3);
                break;
            case 13:
            case 17:
                String username = vm.getAppContainer().preferences.getUsername();
                vm.getBannerEvent().post(username != null ? username : "");
                break;
            case 14:
                com.bumptech.glide.f.n(vm.getRestoreEvent());
                break;
            case 16:
                com.bumptech.glide.f.n(vm.getTrialEvent());
                break;
            case 4:
                // The news button: NotificationHashCoroutine opens the news (messageEvent) and marks them seen.
                coroutines.CoroutineLauncher.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(vm), null, null, new NotificationHashCoroutine(vm), 3);
                break;
            case 28:
                // The authorization screen's button opens the login page.
                ((AuthorizationFragment) this.target).getViewModel().openLoginPage();
                break;
        }
    }
}

/*
 * Wraps a MainActivity and an index into a no-argument callback, and invoke runs one of several
 * activity actions. Indices 0 and 1 build and return objects: a CoordinatorBinding inflated with
 * the activity's layout inflater, and an AppUpdateChecker for the activity. The other indices pass
 * one of the view model's event objects to f.n, or launch a MainStartupCoroutine in the view
 * model's scope, and then return Unit.
 */
package app.download5;

import androidx.lifecycle.ViewModelKt;

import app.binding.CoordinatorBinding;
import coroutines.CoroutineLauncher;
import app.permission.AppUpdateChecker;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ru.zendetec.pinterest.downloader.screens.mvvm.main.activity.presentation.MainActivity;

public final class MainActivityCallback implements Function0 {
    public final int index;
    public final MainActivity activity;

    public MainActivityCallback(MainActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        // Callers must handle a return value that is not Unit, because cases 0 and 1 return their
        // built objects instead of this value.
        Unit unit = Unit.INSTANCE;
        MainActivity activity = this.activity;
        // The index selects which action of the activity this callback runs
        switch(this.index) {
            case 0: {
                int i = MainActivity.defaultInt2;
                return CoordinatorBinding.inflate(activity.getLayoutInflater());
            }
            case 1: {
                int i = MainActivity.defaultInt2;
                return new AppUpdateChecker(activity);
            }
            case 2: {
                int i = MainActivity.defaultInt2;
                // Cases 2, 3, 8 and the default make this exact call on the dismiss event.
                com.bumptech.glide.f.n(activity.getViewModel().getDismissEvent());
                return unit;
            }
            case 3: {
                int i = MainActivity.defaultInt2;
                com.bumptech.glide.f.n(activity.getViewModel().getDismissEvent());
                return unit;
            }
            case 4: {
                int i = MainActivity.defaultInt2;
                DownloadViewModel viewModel = activity.getViewModel();
                viewModel.getClass();
                // Cases 4 and 6 differ only in the last constructor argument given to
                // MainStartupCoroutine, 3 here and 4 there.
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new MainStartupCoroutine(viewModel, null, 3), 3);
                return unit;
            }
            case 5: {
                int i = MainActivity.defaultInt2;
                // Cases 5 and 7 both make this same call on the navigation events.
                com.bumptech.glide.f.n(activity.getViewModel().getNavigationEvents());
                return unit;
            }
            case 6: {
                int i = MainActivity.defaultInt2;
                DownloadViewModel viewModel = activity.getViewModel();
                viewModel.getClass();
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new MainStartupCoroutine(viewModel, null, 4), 3);
                return unit;
            }
            case 7: {
                int i = MainActivity.defaultInt2;
                com.bumptech.glide.f.n(activity.getViewModel().getNavigationEvents());
                return unit;
            }
            case 8: {
                int i = MainActivity.defaultInt2;
                com.bumptech.glide.f.n(activity.getViewModel().getDismissEvent());
                return unit;
            }
            // Any index outside 0 to 8, negatives included, lands here.
            default: {
                int i = MainActivity.defaultInt2;
                com.bumptech.glide.f.n(activity.getViewModel().getDismissEvent());
                return unit;
            }
        }
    }
}

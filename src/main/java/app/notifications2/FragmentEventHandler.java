/*
 * Routes one fragment event to the NotificationsFragment; the mode given to the constructor fixes
 * which event it is. Each mode casts the incoming value to its own type: a title, a visibility
 * flag, a list for the adapter, a back-navigation signal, a URL to open, or, for any other mode, a
 * string passed to a view-model coroutine. The value is applied to the fragment's binding,
 * adapter, activity holder or view model. Every branch returns Unit, so the Kotlin caller gets
 * nothing back.
 */
package app.notifications2;

import ru.zendetec.pinterest.downloader.R;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.ViewModelKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import com.mikepenz.fastadapter.adapters.ModelAdapter;

import ru.zendetec.pinterest.downloader.core.mvvm.base.presentation.activity.BaseActivity;

import coroutines.CoroutineLauncher;

import navigation.ActivityHolder;

public final class FragmentEventHandler implements Function1 {
    public FragmentEventHandler(NotificationsFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    // The mode selects which fragment event this callback handles.
    @Override
    public final Object invoke(Object p) {
        Unit result = Unit.INSTANCE;
        NotificationsFragment fragment = this.fragment;
        switch (mode) {
            case 0: {
                String title = (String) p;
                fragment.getBinding().toolbar.setTitle(title);
                return result;
            }

            case 1: {
                // The cast unboxes the value, so a null payload throws NullPointerException here.
                boolean visibility = (Boolean) p;
                View view = fragment.getBinding().toolbar.findViewById(R.id.toolbarAction);
                // 0 and 8 are View.VISIBLE and View.GONE, so a hidden action takes no space in the
                // toolbar.
                view.setVisibility(visibility ? 0 : 8);
                return result;
            }

            case 2: {
                List value = (List) p;
                ModelAdapter listManager = (ModelAdapter) fragment.itemListManager.getValue();
                // The raw list goes through the adapter's intercept step, and setInternal then
                // installs the result as the adapter's items.
                listManager.setInternal(listManager.intercept(value), true, null);
                return result;
            }

            case 3: {
                // The Unit payload carries no data; it only signals that back navigation was
                // requested, and the holder must be a BaseActivity for the cast to succeed.
                Unit event = (Unit) p;
                ActivityHolder holder = fragment.activityHolder;
                ((BaseActivity) holder).navigateBack();
                return result;
            }

            case 4: {
                String url = (String) p;
                Context context = fragment.requireContext();
                try {
                    // startActivity throws when no installed app can handle the URI, so the catch
                    // turns that into a toast instead of a crash.
                    context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
                } catch (Throwable e) {
                    String message = com.bumptech.glide.d.v().getApplicationContext().getString(R.string.error_open_link);
                    // The message and the toast both use the application context from the helper
                    // call, not the fragment's context; duration 1 is Toast.LENGTH_LONG.
                    Toast.makeText(com.bumptech.glide.d.v().getApplicationContext(), message, 1).show();
                }
                return result;
            }

            default: {
                String value = (String) p;
                ScreenViewModel viewModel = fragment.getViewModel();
                // Launching in the view-model scope ties the work to the view model, so it is
                // cancelled when that model is cleared rather than when the fragment's view goes
                // away.
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, null, (kotlin.jvm.functions.Function2) new MediaTaskLambda(viewModel, value, null, 12), 3);
                return result;
            }
        }
    }

    public final int mode;
    public final NotificationsFragment fragment;
}

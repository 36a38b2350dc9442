/*
 * Base for screens that pair a fragment with a presenter. onCreateView binds the host activity and
 * creates the presenter once. onViewCreated runs the subclass's view setup and then loads the
 * presenter, and onDestroyView cancels the presenter's job. A view that inflates successfully gets
 * shared-axis transitions. If inflation throws, the error is logged; unless it is a non-inflate
 * error while WebView works, pending events are drained, a task is queued for when the fragment
 * resumes, and no view is returned.
 */
package ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.InflateException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwnerKt;

import com.appodeal.ads.j;
import com.google.android.material.transition.MaterialSharedAxis;

import app.events.EventQueue;

import kotlin.text.StringsKt;

import logging.FileLogger;

import app.pinterest.media.PinMediaFetcher;

import navigation.ActivityHolder;
import navigation.BackHandlingFragment;

import app.base.ScopedBase;

import ru.zendetec.pinterest.downloader.core.mvvm.base.presentation.activity.BaseActivity;


public abstract class BaseMvvmFragment extends Fragment
        implements BackHandlingFragment {
    public ScopedBase presenter;
    /**
     * Set from the context in onCreateView, so the hosting activity must implement ActivityHolder,
     * and back presses further require it to be a BaseActivity.
     */
    public ActivityHolder host;

    @Override // navigation.BackHandlingFragment
    public final void onBackPressed() {
        ((BaseActivity) this.host).navigateBack();
    }

    public abstract ScopedBase createPresenter(Bundle bundle);

    /**
     * Does nothing while the fragment is detached. Otherwise the text is resolved and shown as a
     * long toast through an application context rather than the fragment's own.
     */
    public final void showToast(int messageResId) {
        if (getContext() != null) {
            String string = com.bumptech.glide.d.v().getApplicationContext().getString(messageResId);
            Toast.makeText(com.bumptech.glide.d.v().getApplicationContext(), string, Toast.LENGTH_LONG).show();
        }
    }

    public abstract void setupViews();

    public BaseMvvmFragment(int i) {
        super(i);
    }

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        PinMediaFetcher pinMediaFetcher = FileLogger.LOCK;
        // The presenter is created once per fragment instance and reused when the view is
        // recreated. The bundle it gets is the saved state, which is null on first creation.
        if (this.host == null) {
            Context context = getContext();
            this.host = (ActivityHolder) context;
        }
        if (this.presenter == null) {
            this.presenter = createPresenter(bundle);
        }
        try {
            View onCreateView = super.onCreateView(inflater, viewGroup, bundle);
            // A fragment with no layout returns null here and gets no transitions.
            if (onCreateView == null) {
                return null;
            }
            // Axis 0 is MaterialSharedAxis.X. Exit and enter use forward set to true, and reenter
            // and return use false, so going deeper and coming back slide in opposite directions.
            MaterialSharedAxis materialSharedAxis = new MaterialSharedAxis(0, true);
            materialSharedAxis.addTarget(onCreateView);
            setExitTransition(materialSharedAxis);
            MaterialSharedAxis materialSharedAxis2 = new MaterialSharedAxis(0, false);
            materialSharedAxis2.addTarget(onCreateView);
            setReenterTransition(materialSharedAxis2);
            MaterialSharedAxis materialSharedAxis3 = new MaterialSharedAxis(0, true);
            materialSharedAxis3.addTarget(onCreateView);
            setEnterTransition(materialSharedAxis3);
            MaterialSharedAxis materialSharedAxis4 = new MaterialSharedAxis(0, false);
            materialSharedAxis4.addTarget(onCreateView);
            setReturnTransition(materialSharedAxis4);
            return onCreateView;
        } catch (Exception th) {
            // Inflation failed: log it and, depending on whether WebView is usable, recover or rethrow
            String message = th.getMessage();
            // A message containing "webview" in any case skips the probe below and is always
            // absorbed.
            if (message != null && StringsKt.contains(message, "WebView", true)) {
                pinMediaFetcher.getLogger().logException(th);
                EventQueue.INSTANCE.drainAll();
            } else {
                Context requireContext2 = requireContext();
                WebView webView = null;
                try {
                    // Creating and then destroying a throwaway WebView tests whether WebView can
                    // be built at all. If the constructor throws, that failure is logged and the
                    // original exception is absorbed without being logged.
                    webView = new WebView(requireContext2);
                } catch (final Throwable th2) {
                    pinMediaFetcher.getLogger().logException(th2);
                    EventQueue.INSTANCE.drainAll();
                }
                if (webView != null) {
                    webView.destroy();
                    // With a working WebView, only InflateException is absorbed: the pending
                    // holders are drained as above. Any other exception is logged and rethrown.
                    if (th instanceof InflateException) {
                        pinMediaFetcher.getLogger().logException(th);
                        EventQueue.INSTANCE.drainAll();
                    } else {
                        pinMediaFetcher.getLogger().logException(th);
                        throw th;
                    }
                }
            }
            // Every absorbed path ends here. Because a null view is returned, the framework does
            // not call onViewCreated, so setupViews and load do not run.
            LifecycleOwnerKt.getLifecycleScope(this).launchWhenResumed(new j(24, this, null));
            return null;
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onDestroyView() {
        ScopedBase scopedBase = this.presenter;
        // presenter is non-null here, since onCreateView sets it before any view exists. The job
        // is cancelled before the superclass teardown.
        scopedBase.job.cancel(null);
        super.onDestroyView();
    }

    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle bundle) {
        // Views are set up before load, so they exist when the presenter starts delivering data.
        setupViews();
        ScopedBase scopedBase = this.presenter;
        scopedBase.load();
        super.onViewCreated(view, bundle);
    }
}

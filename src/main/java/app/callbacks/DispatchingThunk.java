/*
 * Function0 that casts its untyped target to the type its selector expects and returns one of
 * fifteen results. These are a static call's result, message text built from an exception, an
 * error or resize properties, a new FragmentHelper, Unit after clearing a preview container, or a
 * notification list adapter. A target that does not match its selector's expected type throws
 * ClassCastException.
 */
package app.callbacks;

import android.util.SparseArray;
import android.view.ViewGroup;

import com.inmobi.media.S2;
import com.inmobi.media.a2_2;
import com.inmobi.media.bb_2;
import com.inmobi.media.fd_2;
import com.inmobi.media.i3_2;
import com.inmobi.media.ja;
import com.inmobi.media.y2_2;

import io.bidmachine.iab.mraid.MraidActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ru.zendetec.pinterest.downloader.R;
import ru.zendetec.pinterest.downloader.core.mvvm.base.presentation.activity.BaseActivity;

import errors.MraidError;

import adsruntime.AdsRuntime;

import ads.mraid.MraidView;
import ads.mraid.MraidResizeProperties;

import app.binding.ContainerBinding;

import app.downloads.ui.CodecProbe;

import app.notifications2.FragmentEventHandler;
import app.notifications2.NotificationsFragment;

import app.notification.ItemFilter;
import app.notification.ItemInflater;

import render.RenderConfig;

import adapter.AdapterFactory;

import ui.fragments.FragmentHelper;

public final class DispatchingThunk implements Function0 {
    public final int selector;
    public final Object target;

    public DispatchingThunk(Object target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        return switch (this.selector) {
            case 0 -> a2_2.e((a2_2) this.target);
            case 1 -> bb_2.a((bb_2) this.target);
            case 2 -> fd_2.a((fd_2) this.target);
            case 3 -> i3_2.b((S2) this.target);
            case 4 -> ja.d((ja) this.target);
            case 5 -> y2_2.a((y2_2) this.target);
            case 6 -> {
                // Cases 6, 7, 9 and 10 only build and return message text from the target; they do
                // not log it themselves.
                Throwable showException = (Throwable) this.target;
                SparseArray sparseArray = MraidActivity.f;
                yield AdsRuntime.concat("Exception during showing MraidActivity: ", showException);
            }
            case 7 -> {
                Exception showException2 = (Exception) this.target;
                SparseArray sparseArray2 = MraidActivity.f;
                yield "Exception during showing MraidInterstitial in MraidActivity: " + showException2;
            }
            case 8 -> MraidView.controllerOf((MraidView) this.target);
            case 9 -> "Callback - onError: " + ((MraidError) this.target);
            case 10 -> "Callback - onOrientation: " + ((MraidResizeProperties) this.target);
            case 11 -> {
                BaseActivity baseActivity = (BaseActivity) this.target;
                int defaultValue = BaseActivity.defaultInt;
                // Each invoke creates a new FragmentHelper for the activity; nothing is cached.
                yield new FragmentHelper(baseActivity);
            }
            case 12 -> {
                // Case 12 touches only the preview; case 13 makes the same call and then empties
                // the container.
                com.bumptech.glide.e.g(((ContainerBinding) this.target).preview);
                yield Unit.INSTANCE;
            }
            case 13 -> {
                ContainerBinding containerBinding = (ContainerBinding) this.target;
                com.bumptech.glide.e.g(containerBinding.preview);
                ViewGroup viewGroup = containerBinding.container;
                // removeAllViews is skipped when the container already has no children.
                if (viewGroup.getChildCount() != 0) {
                    viewGroup.removeAllViews();
                }
                yield Unit.INSTANCE;
            }
            default -> {
                NotificationsFragment notificationsFragment = (NotificationsFragment) this.target;
                Object pool = NotificationsFragment.Companion;
                FragmentEventHandler fragmentEventHandler = new FragmentEventHandler(notificationsFragment, 5);
                androidx.compose.runtime.snapshots.i callback = new androidx.compose.runtime.snapshots.i(fragmentEventHandler, 22);
                // The adapter renders item_notification rows using the image view id, the filter
                // and inflater singletons, null in the fifth slot, and a callback that wraps a
                // FragmentEventHandler for this fragment. 5 and 22 are the selectors of those
                // wrapper objects.
                yield AdapterFactory.create(new RenderConfig(R.layout.item_notification, R.id.image, ItemFilter.INSTANCE, ItemInflater.INSTANCE, null, callback));
            }
        };
    }
}

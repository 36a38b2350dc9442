/*
 * Configures a row of a media viewer page: kind 0 makes the row's view binding once, then installs
 * a hook that ItemViewHolder runs on every bind to load the row's current media into its image
 * with Glide. Other kinds throw IllegalStateException.
 */
package pages;

import android.app.Activity;

import com.bumptech.glide.Glide;

import app.binding.ImageLoadingBinding;
import app.diff.BaseMediaItem;
import app.media3.LocalMediaResource;
import app.media3.NetworkMediaResource;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import render.ItemViewHolder;

/** Page setups merged by R8; kind 0: the viewer's photo page, its picture loaded into the page's image. */
public final class PageBinder implements Function1 {
    public final Activity activity;
    public final int kind;

    public PageBinder(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 0: {
                ItemViewHolder holder = (ItemViewHolder) value;
                // The binding is made once per holder setup and reused by every later bind of that
                // holder.
                ImageLoadingBinding binding = ImageLoadingBinding.bind(holder.rootView);
                // The hook runs inside bindView after the holder stores the row's payload, so
                // getItem returns the row being shown.
                holder.bind(payloads -> {
                    Object media = ((BaseMediaItem) holder.getItem()).media;
                    // Any media other than LocalMediaResource is cast to NetworkMediaResource, so
                    // a third type throws ClassCastException.
                    Object model = media instanceof LocalMediaResource ? ((LocalMediaResource) media).uri : ((NetworkMediaResource) media).url;
                    // Glide.with(activity) ties the load to the activity's lifecycle.
                    Glide.with(activity).load(model).into(binding.imageOne);
                    return Unit.INSTANCE;
                });
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("PageBinder kind " + kind);
        }
    }
}

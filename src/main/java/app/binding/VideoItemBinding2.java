/*
 * Binds the video player layout, which is inflated straight into a given parent. inflate attaches
 * the layout's children to that parent and then binds the parent itself. bind fetches three image
 * views, an ExoPlayer PlayerView and a progress bar by id in a fixed order. It returns a binding
 * only when all five are found, and otherwise reports the first missing id by resource name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerView;
import com.smaato.sdk.R;

import app.dispatch2.MultiAdapter;

public final class VideoItemBinding2 implements ViewBinding {
    /**
     * The parent passed to inflate, not a view taken from the layout itself.
     */
    @NonNull
    public final View rootView;

    /**
     * Filled from mediaBadge.
     */
    @NonNull
    public final AppCompatImageView firstImage;

    /**
     * Filled from mediaOverlay.
     */
    @NonNull
    public final AppCompatImageView secondImage;

    /**
     * Filled from mediaThumbnail.
     */
    @NonNull
    public final AppCompatImageView thirdImage;

    @NonNull
    public final PlayerView playerView;

    @NonNull
    public final ProgressBar progressBar;

    public VideoItemBinding2(
            @NonNull View rootView,
            @NonNull AppCompatImageView firstImage2,
            @NonNull AppCompatImageView secondImage2,
            @NonNull AppCompatImageView thirdImage2,
            @NonNull PlayerView playerView2,
            @NonNull ProgressBar progressBar2
    ) {
        this.rootView = rootView;
        this.firstImage = firstImage2;
        this.secondImage = secondImage2;
        this.thirdImage = thirdImage2;
        this.playerView = playerView2;
        this.progressBar = progressBar2;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static VideoItemBinding2 inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        if (parent == null) {
            MultiAdapter.throwNullPointer("parent");
            return null;
        }
        // The two-argument inflate attaches the children to parent, so parent becomes the binding
        // root; inflating twice into one parent adds the children twice.
        inflater.inflate(R.layout.view_video_player, parent);
        return bind(parent);
    }

    @NonNull
    public static VideoItemBinding2 bind(@NonNull View rootView) {
        // Leaves the block at the first missing child view; id then holds that view's id.
        int id;
        missingId: {
            // Lookups go badge, overlay, thumbnail, player, progress bar. With both mediaOverlay
            // and progressBar absent, the message names mediaOverlay.
            id = R.id.mediaBadge;
            AppCompatImageView firstImage2 = ViewBindings.findChildViewById(rootView, id);
            if (firstImage2 == null) {
                break missingId;
            }
            id = R.id.mediaOverlay;
            AppCompatImageView secondImage2 = ViewBindings.findChildViewById(rootView, id);
            if (secondImage2 == null) {
                break missingId;
            }
            id = R.id.mediaThumbnail;
            AppCompatImageView thirdImage2 = ViewBindings.findChildViewById(rootView, id);
            if (thirdImage2 == null) {
                break missingId;
            }
            id = R.id.playerView;
            PlayerView playerView2 = ViewBindings.findChildViewById(rootView, id);
            if (playerView2 == null) {
                break missingId;
            }
            id = R.id.progressBar;
            ProgressBar progressBar2 = ViewBindings.findChildViewById(rootView, id);
            if (progressBar2 == null) {
                break missingId;
            }
            return new VideoItemBinding2(
                    rootView,
                    firstImage2,
                    secondImage2,
                    thirdImage2,
                    playerView2,
                    progressBar2
            );
        }
        // The id left by the last lookup names the missing view; the return null after the call is
        // reached only if that call returns.
        MultiAdapter.throwNullPointer("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        return null;
    }
}

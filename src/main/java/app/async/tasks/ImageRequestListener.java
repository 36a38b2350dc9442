/*
 * Adapts a Glide request listener to an ImageLoadCallback: a finished drawable load becomes
 * onSuccess, and a failed one becomes onError after the failure's stack trace is handed to f.A.
 * The callback may be null; results are then passed through unreported.
 */
package app.async.tasks;

import android.graphics.drawable.Drawable;
import android.util.Log;

import com.bumptech.glide.f;
import com.bumptech.glide.load.engine.GlideException;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public final class ImageRequestListener implements RequestListener<Drawable> {
    public final ImageLoadCallback callback;

    public ImageRequestListener(ImageLoadCallback callback) {

        this.callback = callback;
    }

    @Override
    public boolean onLoadFailed(GlideException throwable, Object model, Target<Drawable> target, boolean isFirstResource) {
        String stackTraceString = Log.getStackTraceString(throwable);
        f.A("ImageLoader", stackTraceString);
        ImageLoadCallback callback = this.callback;
        if (callback != null) {
            callback.onError();
        }
        // Returning false leaves Glide to handle the failure itself, such as showing an error
        // drawable on the target.
        return false;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        ImageLoadCallback callback = this.callback;
        if (callback != null) {
            callback.onSuccess();
        }
        // False lets Glide still put the drawable into the target.
        return false;
    }
}

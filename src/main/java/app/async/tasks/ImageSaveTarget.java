/*
 * A Glide target that shows a loaded bitmap in a ShapeableImageView and then writes it to a file
 * as a JPEG at quality 100. Any throwable while writing becomes a failure result and the file is
 * deleted, while the view keeps the bitmap either way.
 */
package app.async.tasks;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.google.android.material.imageview.ShapeableImageView;

import java.io.File;
import java.io.FileOutputStream;

import kotlin.Unit;

public final class ImageSaveTarget extends com.bumptech.glide.request.target.CustomTarget {
    public final File outputFile;
    public final ShapeableImageView imageView;

    public ImageSaveTarget(ShapeableImageView imageView, File outputFile) {
        this.imageView = imageView;
        this.outputFile = outputFile;
    }

    @Override
    public void onLoadCleared(Drawable placeholder) {
        imageView.setImageDrawable(placeholder);
    }

    @Override
    public void onResourceReady(Object resource, com.bumptech.glide.request.transition.Transition transition) {
        // The resource is cast to Bitmap, so the request must be a bitmap load; this cast and the
        // display step sit outside the try block.
        Bitmap bitmap = (Bitmap) resource;
        imageView.setImageBitmap(bitmap);
        File file = outputFile;
        Object result;
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
            result = Unit.INSTANCE;
        } catch (Throwable t) {
            result = kotlin.ResultKt.createFailure(t);
        }

        // Saving failed: remove the partially written file
        if (result instanceof kotlin.Result.Failure) {
            file.delete();
        }
    }
}

/*
 * Turns in-memory data into an h result, choosing by kind. Kind 0 wraps a Bitmap in a
 * BitmapDrawable. Kind 1 copies a ByteBuffer into a no.g paired with the cache directory. Any
 * other kind takes a Drawable and draws vector ones to a Bitmap first. options.a serves as the
 * Context for resources and the cache directory.
 */
package t;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.VectorDrawable;

import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import java.io.File;
import java.nio.Buffer;
import java.nio.ByteBuffer;

import kotlin.coroutines.Continuation;

import r.o_2;

public final class c implements h {

    /**
     * Picks the branch in a; data is cast to that branch's type, so a mismatch throws
     * ClassCastException.
     */
    public final int a;

    public final Object c;
    public final z.k b;

    public
    c(Object data, z.k options, int kind) {
        this.a = kind;
        this.c = data;
        this.b = options;
    }

    @Override
    public
    Object a(Continuation completion) {
        int k = this.a;

        boolean isVector = false;

        Object data = this.c;

        z.k options = this.b;

        switch (k) {
            case 0: {
                Bitmap bitmap = (Bitmap) data;

                Resources r = options.a.getResources();

                BitmapDrawable drawable =
                        new BitmapDrawable(r, bitmap);

                return new e(drawable, false, 2);
            }

            case 1: {
                ByteBuffer buffer = (ByteBuffer) data;
                no.g src;
                try {
                    no.g temp = new no.g();
                    temp.write(buffer);
                    src = temp;
                } finally {
                    ((Buffer) buffer).position(0);
                }

                Context context = options.a;
                Bitmap.Config[] bitmapConfigs = d0.e.a;
                File cacheDir;
                {
                    cacheDir = context.getCacheDir();

                    // The result is ignored because mkdirs returns false when the directory
                    // already exists.
                    cacheDir.mkdirs();
                }

                o_2 fs = new o_2(src, cacheDir, null);

                return new n_2(fs, null, 2);
            }

            default: {
                Drawable drawable = (Drawable) data;
                Bitmap.Config[] bitmapConfigs = d0.e.a;

                if (!(drawable instanceof VectorDrawable) && !(drawable instanceof VectorDrawableCompat)) {
                    isVector = false;
                } else {
                    isVector = true;
                }

                // Only vector drawables are rasterised, using options fields b to e; isVector
                // tells e which path ran.
                if (isVector) {
                    Bitmap bitmap = h3.d1_2.m(drawable, options.b, options.c, options.d, options.e);

                    Resources r = options.a.getResources();

                    drawable = new BitmapDrawable(r, bitmap);
                }

                return new e(drawable, isVector, 2);
            }
        }
    }

}

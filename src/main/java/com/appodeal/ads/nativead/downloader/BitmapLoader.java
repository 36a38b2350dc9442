/*
 * Turns an image file or URL into an ImageSource, optionally rejecting images less than 1.5 times
 * as wide as they are high. Files are decoded with the caller's options only to read their size,
 * then returned as an ImagePath; URL bytes are measured the same way, then either written as PNG
 * to a target file and returned as an ImagePath, or re-encoded in memory and returned as a
 * BitmapSource.
 */
package com.appodeal.ads.nativead.downloader;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import app.adutil.AdUtils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.Objects;

public final class BitmapLoader {
    public final Context context;

    public BitmapLoader(Context context) {
        this.context = context;
    }

    public static ImagePath decodeFile(File file, boolean checkAspectRatio, BitmapFactory.Options options) throws Exception {
        // A null, missing or zero-length file gives null rather than an exception.
        if (file != null && (file = (file.exists() && file.length() > 0L) ? file : null) != null) {
            BitmapFactory.decodeFile(file.getPath(), options);
            // Passes when width/height is at least 1.5: 300x200 gives 1.5 and passes, 300x250
            // gives 1.2 and throws. With outHeight 0, a zero width gives NaN and fails, a positive
            // width gives infinity and passes.
            if (checkAspectRatio && !(((float) options.outWidth) / (float) options.outHeight >= 1.5F)) {
                throw new Exception(androidx.constraintlayout.motion.widget.a_2.i(file,
                        "Aspect ratio is not correct for file: "));
            } else {
                return new ImagePath(Objects.requireNonNull(file.getAbsolutePath()));
            }
        } else {
            return null;
        }
    }

    public static ImageSource decodeUrl(String url, File targetFile, boolean checkAspectRatio, BitmapFactory.Options options, int inSampleSize) throws Exception {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        com.bumptech.glide.g.j(byteArrayOutputStream, url);
        byte[] bytes = byteArrayOutputStream.toByteArray();
        BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
        if (checkAspectRatio && !(((float) options.outWidth) / (float) options.outHeight >= 1.5F)) {
            throw new Exception("Aspect ratio is not correct for url: ".concat(url));
        } else if (targetFile != null) {
            FileOutputStream outputStream = new FileOutputStream(targetFile);
            try {
                // Clearing inJustDecodeBounds makes this decode return pixels even if the caller
                // asked only for bounds; the caller's options object is changed as a side effect.
                options.inJustDecodeBounds = false;
                Bitmap loadedBitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
                loadedBitmap.compress(Bitmap.CompressFormat.PNG, 85, outputStream);
            } catch (Throwable th) {
                try {
                    throw th;
                } finally {
                    // The stream is handed to closeFinally with the failure, then that failure is
                    // rethrown.
                    AdUtils.INSTANCE.closeFinally(outputStream, th);
                }
            }
            outputStream.close();
            return new ImagePath(Objects.requireNonNull(targetFile.getAbsolutePath()));
        } else {
            // inSampleSize is applied only on this in-memory path; the file path above decodes
            // with whatever sample size options already carried.
            options.inSampleSize = inSampleSize;
            ByteArrayOutputStream outputStream = new ByteArrayOutputStream(bytes.length);
            Bitmap resultBitmap;
            try {
                options.inJustDecodeBounds = false;
                Bitmap loadedBitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
                loadedBitmap.compress(Bitmap.CompressFormat.PNG, 85, outputStream);
                // The recycled bitmap is not returned; the result is a fresh decode of the PNG
                // bytes.
                loadedBitmap.recycle();
                ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(outputStream.toByteArray());
                resultBitmap = BitmapFactory.decodeStream(byteArrayInputStream);
            } catch (Throwable th) {
                try {
                    throw th;
                } finally {
                    AdUtils.INSTANCE.closeFinally(outputStream, th);
                }
            }
            outputStream.close();
            // A null decode fails here with NullPointerException rather than producing a
            // BitmapSource without a bitmap.
            Objects.requireNonNull(resultBitmap);
            return new BitmapSource(resultBitmap);
        }
    }
}

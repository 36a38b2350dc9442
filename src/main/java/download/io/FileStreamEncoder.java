/*
 * Copies an InputStream into a file through a buffer borrowed from an array pool, and reports
 * success as a boolean instead of throwing. A static helper flattens a PendingSync's optional
 * size, duration and bitrate into a ResultInfo.
 */
package download.io;

import android.util.Log;

import app.ads3.ArrayPool;

import app.options.Encoder;
import app.options.Options;

import info.ResultInfo;

import sync.PendingSync;
import sync.ResultBitrate;
import sync.ResultDuration;
import sync.ResultSize;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class FileStreamEncoder implements Encoder {

    /**
     * The pool is typed as Object and cast in encode, so a pool of the wrong type fails there with
     * ClassCastException.
     */
    public final Object arrayPool;

    public FileStreamEncoder(Object arrayPool) {
        this.arrayPool = arrayPool;
    }

    /**
     * Each missing measurement becomes null rather than 0; for example, a size of 500 with no
     * duration and no bitrate gives ResultInfo(id, 500, null, null, details).
     */
    public static ResultInfo toResultInfo(PendingSync pending) {
        ResultSize size = pending.size;
        ResultDuration duration = pending.duration;
        ResultBitrate bitrate = pending.bitrate;
        return new ResultInfo(pending.id, size != null ? Long.valueOf(size.value) : null,
                duration != null ? Long.valueOf(duration.value) : null,
                bitrate != null ? Long.valueOf(bitrate.value) : null, pending.details);
    }

    @Override
    public boolean encode(Object input, File file, Options options) {
        InputStream data = (InputStream) input;
        ArrayPool pool = (ArrayPool) arrayPool;

        // The 65536-byte request sets the chunk size, and the finally block returns the buffer to
        // the pool on every path, including failure.
        byte[] buffer = (byte[]) pool.get(65536, byte[].class);
        OutputStream os = null;

        boolean isSuccess = false;
        try {
            os = new FileOutputStream(file);

            while (true) {
                int read = data.read(buffer);
                if (read == -1) {
                    // The stream is closed here, before success is recorded, so an IOException
                    // thrown by close still counts as a failed encode.
                    os.close();
                    break;
                }
                os.write(buffer, 0, read);
            }
            isSuccess = true;
        } catch (IOException e) {
            // The exception is swallowed and false is returned; the log line is written only when
            // debug level (3) is enabled for the tag.
            if (Log.isLoggable("StreamEncoder", 3)) Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", e);
        } finally {
            if (os != null) {
                try {
                    // Closing again after a normal close does nothing for FileOutputStream; errors
                    // are ignored here so they cannot override the result.
                    os.close();
                } catch (IOException ignored) {
                }
            }

            pool.put(buffer);
        }
        return isSuccess;
    }

}

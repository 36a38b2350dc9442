/*
 * Appends timestamped lines to Logs.txt in the app's files directory and mirrors each message to
 * Logcat. log serializes callers on the shared buffer. It trims the file before appending once the
 * file has grown past the limit, then reuses the buffer to format a single line. logException
 * sends a stack trace through the same path. A static instance field and a shared LOCK object are
 * exposed for callers.
 */
package logging;

import android.content.Context;
import android.util.Log;


import kotlin.io.FilesKt;

import java.io.File;
import java.io.FileInputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import app.pinterest.media.PinMediaFetcher;

import app.download8.MediaUtils;

public final class FileLogger {
    public static FileLogger instance;
    public static final PinMediaFetcher LOCK = new PinMediaFetcher(0x1a);
    public final File logFile;
    public final String deviceInfoPath;
    public final StringBuilder buffer;
    public final SimpleDateFormat dateFormat;

    public FileLogger(Context context) {
        this.logFile = new File(context.getFilesDir().getPath() + "/Logs.txt");
        this.deviceInfoPath = context.getFilesDir().getPath() + "/DeviceInfo.txt";
        this.buffer = new StringBuilder();
        // Locale.US keeps the timestamp digits and format the same whatever the device locale is.
        this.dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
    }

    public final void log(String message) {
        synchronized (this.buffer) {
            // File.length() is 0 for a missing file, so the first write skips trimming.
            int size = (int) this.logFile.length();
            // Once the log grows past ~1 MB, only its second half is kept
            if (size > 1000000) {
                // For example, a 1,200,000-byte file gives half 600,000, and the last 600,000
                // bytes then overwrite the file. A 1,000,001-byte file keeps 500,001 bytes.
                int half = size / 2;
                byte[] lastLines = null;
                try {
                    FileInputStream in = new FileInputStream(this.logFile);
                    lastLines = new byte[size - half];
                    in.skip(half);
                    in.read(lastLines, 0, lastLines.length);
                    in.close();
                } catch (Exception e) {
                    e.printStackTrace();
                    // If reading fails, the file is left untrimmed and the new line is still
                    // appended.
                    lastLines = null;
                }
                if (lastLines != null) {
                    FilesKt.writeBytes(this.logFile, lastLines);
                }
            }
            // The buffer is reused across calls, so it must be cleared first. The line is version,
            // timestamp, message and a newline, written in append mode.
            this.buffer.setLength(0);
            this.buffer.append("1.14.0").append(" ").append(this.dateFormat.format(new Date(System.currentTimeMillis()))).append(" ").append(message).append("\n");
            MediaUtils.INSTANCE.writeToFile(this.logFile, this.buffer, true);
            Log.d("FileLogger", message);
        }
    }

    public final void logException(Throwable throwable) {
        log(Log.getStackTraceString(throwable));
    }

}

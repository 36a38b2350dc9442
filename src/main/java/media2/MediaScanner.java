package media2;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;

import java.io.File;

import kotlin.jvm.functions.Function2;

public final class MediaScanner implements MediaScannerConnection.MediaScannerConnectionClient {

    public final Function2 callback;
    public final MediaScannerConnection connection;
    public final File file;

    /**
     * Both context and file must be non-null; the callback is stored unchecked.
     */
    public MediaScanner(Context context, File file, Function2 function2) {
        context.getClass();
        file.getClass();
        this.file = file;
        this.callback = function2;
        this.connection = new MediaScannerConnection(context, this);
    }

    @Override // android.media.MediaScannerConnection.MediaScannerConnectionClient
    public final void onMediaScannerConnected() {
        String absolutePath = this.file.getAbsolutePath();
        // A null MIME type lets the scanner infer the type from the file extension.
        this.connection.scanFile(absolutePath, null);
    }

    @Override // android.media.MediaScannerConnection.OnScanCompletedListener
    public final void onScanCompleted(String str, Uri uri) {
        str.getClass();
        // Disconnecting before the callback releases the connection even if the callback throws. A
        // failed scan gives a null URI, which is passed on.
        this.connection.disconnect();
        this.callback.invoke(str, uri);
    }
}

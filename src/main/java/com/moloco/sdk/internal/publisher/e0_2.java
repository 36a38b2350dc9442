package com.moloco.sdk.internal.publisher;

import android.net.Uri;
import android.provider.DocumentsContract;

/** Static helpers. */
public final class e0_2 {

    /** The folder a tree URI names, as the settings show it: "Phone/Pictures/Saved" for primary:Pictures/Saved. */
    public static String o(String treeUri) {
        String id = DocumentsContract.getTreeDocumentId(Uri.parse(treeUri));
        int colon = id.indexOf(':');
        if (colon < 0) {
            return null;
        }
        String volume = id.substring(0, colon);
        return ("primary".equals(volume) ? "Phone" : volume) + "/" + id.substring(colon + 1);
    }

    /** Deletes the file, or the folder with everything in it. */
    public static boolean k(java.io.File file) {
        return kotlin.io.FilesKt.deleteRecursively(file);
    }

    public static int b(int hash, long value) {
        return (hash + Long.hashCode(value)) * 31;
    }
}

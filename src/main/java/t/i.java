/*
 * Wraps a File's path and the file system no.n_2.b in an r.l source, paired with a MIME type taken
 * from the file's extension.
 */
package t;

import android.webkit.MimeTypeMap;

import java.io.File;

import kotlin.coroutines.Continuation;

import no.a0_2;
import no.x_2;

public final class i implements h {

    public final File a;

    public i(File file) {
        this.a = file;
    }

    @Override
    public Object a(Continuation completion) {
        String pathConstant = a0_2.c_3;

        a0_2 path =
                f3.c.r(this.a);

        x_2 fileSystem = no.n_2.b;

        r.l source =
                new r.l(path, fileSystem, null, null);

        // getMimeTypeFromExtension returns null for an unknown extension.
        String mimeType =
                MimeTypeMap.getSingleton().getMimeTypeFromExtension(em.j.f0(this.a));

        return new n_2(source, mimeType, 3);
    }

}

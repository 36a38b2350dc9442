/*
 * Declares writing an image object to a file under given Options, returning a boolean.
 */
package app.options;

import java.io.File;

public interface FileDecoder {
    boolean encode(Object image, File file, Options options);
}

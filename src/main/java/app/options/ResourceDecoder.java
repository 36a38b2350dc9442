package app.options;

import a1.e0_2;
import java.io.IOException;

/**
 * Declares a check for whether a source can be handled under Options, and a decode to a target
 * width and height; both may throw IOException.
 */
public interface ResourceDecoder {
    e0_2 decode(Object source, int width, int height, Options options) throws IOException;

    boolean handles(Object source, Options options) throws IOException;
}

/*
 * Declares one method returning a FileChannel, which may throw IOException.
 */
package org.chromium.net;

import java.io.IOException;
import java.nio.channels.FileChannel;

public interface c {
  FileChannel getChannel() throws IOException;
}

package org.chromium.net;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;

import app.dispatch2.Logger2;

/**
 * An {@link UploadDataProvider} that reads from a lazily opened {@link FileChannel}. Rewinding is
 * accomplished by moving the read position back to the beginning of the file. This class is
 * thread safe.
 */
public final class d extends UploadDataProvider {
  public final Object d = new Object();

  /** Source of the backing file channel. */
  public final c c;
  /** Cache of the opened file channel or {@code null} if none is yet opened. */
  public volatile FileChannel b;

  public d(c fileSource) {
    c = fileSource;
  }

  @Override
  public final void close() throws IOException {
    FileChannel channel = b;
    if (channel != null) {
      channel.close();
    }
  }

  @Override
  public final long getLength() throws IOException {
    // The first call may open the file here. The length is the channel's size at the moment of the
    // call.
    return m().size();
  }

  @Override
  public final void read(UploadDataSink uploadDataSink, ByteBuffer byteBuffer) throws IOException {
    if (byteBuffer.hasRemaining()) {
      FileChannel channel = m();
      int bytesRead = 0;
      // Keep reading until at least one byte arrives or the end of the file is reached.
      while (bytesRead == 0) {
        int read = channel.read(byteBuffer);
        // At end of file the loop must stop, because read keeps returning -1 and bytesRead would
        // stay zero forever. Success is still reported.
        if (read == -1) {
          break;
        }
        bytesRead += read;
      }
      uploadDataSink.onReadSucceeded(false);
    } else {
      Logger2.report(
                "Cronet passed a buffer with no bytes remaining");
    }
  }

  @Override
  public final void rewind(UploadDataSink uploadDataSink) throws IOException {
    FileChannel channel = m();
    // Rewind only moves the channel back to the start; the file is not reopened.
    channel.position(0L);
    uploadDataSink.onRewindSucceeded();
  }

  /**
   * Opens the file and returns its corresponding {@link FileChannel}. The same file channel will
   * be returned for all invocations.
   *
   * @throws IOException if the file cannot be opened.
   */
  public final FileChannel m() throws IOException {
    // b is volatile, so a channel assigned inside the lock is visible to other threads. The second
    // check under the lock keeps getChannel from running twice.
    if (b == null) {
      synchronized (d) {
        if (b == null) {
          b = c.getChannel();
        }
      }
    }
    return b;
  }
}

/*
 * Upload source that serves the bytes of one ByteBuffer. getLength reports the limit, read copies
 * as much as fits into each buffer the caller passes, and rewind moves the position back to 0 so
 * the whole buffer is sent again.
 */
package org.chromium.net;

import java.nio.ByteBuffer;

import app.dispatch2.Logger2;

/** A simple {@link UploadDataProvider} that wraps a {@link ByteBuffer}. */
public final class b_2 extends UploadDataProvider {

  public final ByteBuffer b;

  public b_2(ByteBuffer buffer) {
    this.b = buffer;
  }

  @Override
  public final long getLength() {
    // The length is measured from index 0, matching rewind, not from the buffer's position when it
    // was handed over.
    return b.limit();
  }

  @Override
  public final void read(UploadDataSink uploadDataSink, ByteBuffer byteBuffer) {
    if (byteBuffer.hasRemaining()) {
      // When the caller's space covers everything left, the rest of the source is copied in one
      // put.
      if (byteBuffer.remaining() >= b.remaining()) {
        byteBuffer.put(b);
      } else {
        int oldLimit = b.limit();
        // Shrinking the limit caps put to the caller's space. For example, with position 10, limit
        // 100 and 30 bytes free, the limit becomes 40, 30 bytes are copied, and the limit goes
        // back to 100 with the position left at 40.
        b.limit(b.position() + byteBuffer.remaining());
        byteBuffer.put(b);
        b.limit(oldLimit);
      }
      // Every read reports a non-final chunk; the end of the data is known from getLength.
      uploadDataSink.onReadSucceeded(false);
    } else {
      // An empty caller buffer only logs a report; the sink is not called for that read.
      Logger2.report(
                "Cronet passed a buffer with no bytes remaining");
    }
  }

  @Override
  public final void rewind(UploadDataSink uploadDataSink) {
    b.position(0);
    uploadDataSink.onRewindSucceeded();
  }
}

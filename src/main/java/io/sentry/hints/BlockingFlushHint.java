/*
 * Lets a caller wait for a flush with a time limit: g blocks on a one-count latch for up to
 * timeoutMillis and returns true only if the latch reached zero in time.
 */
package io.sentry.hints;

import io.sentry.ILogger;
import io.sentry.t5;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public abstract class BlockingFlushHint implements e, g {
   public final long timeoutMillis;
   public final CountDownLatch latch;
   public final ILogger logger;

   public BlockingFlushHint(long timeoutMillis, ILogger logger) {
      this.timeoutMillis = timeoutMillis;
      this.latch = new CountDownLatch(1);
      this.logger = logger;
   }

   @Override
   public final boolean g() {
      boolean flushed;
      try {
         flushed = this.latch.await(this.timeoutMillis, TimeUnit.MILLISECONDS);
      } catch (InterruptedException exception) {
         // Restores the interrupt flag that the exception cleared, so code further up can still
         // see it; the wait then counts as not flushed.
         Thread.currentThread().interrupt();
         this.logger.a(t5.ERROR, "Exception while awaiting for flush in BlockingFlushHint", exception);
         flushed = false;
      }

      return flushed;
   }
}

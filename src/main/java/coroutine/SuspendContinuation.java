/*
 * Resumption object for AdapterBase.executeQuery: it keeps the owner plus the slots executeQuery
 * saves across a suspension, and invokeSuspend re-enters executeQuery with this object.
 */
package coroutine;

import app.ads3.AdapterBase;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SuspendContinuation extends ContinuationImpl {
   public final AdapterBase owner;
   public Object result;
   public int suspendState;
   @Nullable
   public String sessionId;
   @Nullable
   public String label;

   public SuspendContinuation(AdapterBase owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Nullable
   public final Object invokeSuspend(@NotNull Object result) {
      this.result = result;
      // Sets the sign bit of suspendState before re-entering, so the re-entered call sees the
      // flagged state alongside the stored result.
      this.suspendState |= Integer.MIN_VALUE;
      return this.owner.executeQuery(null, null, null, this);
   }
}

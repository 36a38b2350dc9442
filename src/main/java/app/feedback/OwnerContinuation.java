/*
 * Continuation for FeedbackViewModel.process: stores the resumed result, sets the top bit of
 * resultMask, and calls process again with itself so it can pick up where it suspended.
 */
package app.feedback;

import state.StateFlowHolder;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OwnerContinuation extends ContinuationImpl {

   public StateFlowHolder pendingValue;
   public final FeedbackViewModel owner;
   public Object result;
   public int resultMask;

   public OwnerContinuation(FeedbackViewModel owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.resultMask |= Integer.MIN_VALUE;
      return this.owner.process(null, this);
   }
}

package app.onboarding;

import theme.AppTheme;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resumption point for loadOptions. state carries the AppTheme across a suspension.
 */
public final class PagerViewModelContinuation extends ContinuationImpl {

   public final WelcomeViewModel owner;
   public Object result;
   public int resultMask;
   public AppTheme state;


   public PagerViewModelContinuation(WelcomeViewModel owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // Records the result, sets the top bit of resultMask, and re-enters loadOptions with this same
      // object.
      this.result = result;
      this.resultMask |= Integer.MIN_VALUE;
      return this.owner.loadOptions(this);
   }
}

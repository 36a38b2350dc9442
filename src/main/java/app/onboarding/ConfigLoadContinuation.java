/*
 * Holds the state of WelcomeViewModel.buildItems across suspensions: two config arrays, a loader,
 * a ready flag and an index. On resume it stores the result, sets the top bit of resultMask, and
 * re-enters buildItems with itself.
 */
package app.onboarding;

import app.events3.ValueHolder;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ConfigLoadContinuation extends ContinuationImpl {

   public io.sentry.config.a_2[] configs;
   public io.sentry.config.a_2[] pendingConfigs;
   public boolean isReady;
   public ValueHolder loader;
   public final WelcomeViewModel owner;
   public Object result;
   public int index;
   public int resultMask;


   public ConfigLoadContinuation(WelcomeViewModel owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.resultMask |= Integer.MIN_VALUE;
      return WelcomeViewModel.buildItems(this.owner, this);
   }
}

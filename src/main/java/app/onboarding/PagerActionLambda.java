/*
 * Zero-argument actions for the welcome pager, chosen by kind and run against the owning
 * fragment's view model. Kind 1 builds the three-page adapter and wires the other kinds into it:
 * the first page gets the kind-2 action, the second a kind-5 theme callback plus the kind-3
 * action, and the third the kind-0 action. The other kinds post to welcomeEnabled or send a value
 * through descriptionLiveData, and each returns Unit.
 */
package app.onboarding;

import androidx.lifecycle.ViewModelKt;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.x0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import adapter.AdapterFactory;
import app.config.ActionDispatcher;
import app.config.Function2Factory;
import app.config.Predicate1;
import render.RenderConfig;
import kotlinx.coroutines.BuildersKt;

public final class PagerActionLambda implements Function0 {

   /**
    * 0, 1 and 2 have their own branches; 3 and every other value run the default, which sends 2.
    */
   public final int kind;
   public final WelcomeFragment owner;


   public PagerActionLambda(WelcomeFragment owner, int kind) {
      this.kind = kind;
      this.owner = owner;
   }

   @Override
   public final Object invoke() {
      Object result;
      switch (this.kind) {
         case 0: {
            WelcomeFragment.Companion companion = WelcomeFragment.Companion;
            WelcomeViewModel viewModel = this.owner.getViewModel();
            viewModel.getClass();
            viewModel.disableWelcomeScreen();
            result = Unit.INSTANCE;
            break;
         }
         case 1: {
            WelcomeFragment.Companion companion = WelcomeFragment.Companion;
            WelcomeFragment fragment = this.owner;
            // Each page action is a new lambda bound to the same fragment, so it looks up the view
            // model only when run.
            PagerActionLambda nextAction = new PagerActionLambda(fragment, 2);
            PagerCallbackLambda themeCallback = new PagerCallbackLambda(fragment, 5);
            PagerActionLambda finishAction = new PagerActionLambda(fragment, 3);
            PagerActionLambda startAction = new PagerActionLambda(fragment, 0);
            x0_2 callback = new x0_2(nextAction, 10);
            Function2Factory factory = Function2Factory.SecondListFactory;
            RenderConfig firstPage = new RenderConfig(0x7f0d015b, 0x7f0a025a, Predicate1.ConfigPredicate, factory, null, callback);
            ActionDispatcher dispatcher = new ActionDispatcher(0, themeCallback, finishAction);
            RenderConfig secondPage = new RenderConfig(0x7f0d015c, 0x7f0a025b, Predicate1.AnyPredicate, Function2Factory.ThirdListFactory, null, dispatcher);
            callback = new x0_2(startAction, 11);
            factory = Function2Factory.ListFactory;
            // The three RenderConfig objects go to AdapterFactory.create in this order, and its
            // return value is the lambda's result.
            result = AdapterFactory.create(firstPage, secondPage, new RenderConfig(0x7f0d015a, 0x7f0a0259, Predicate1.ListPredicate, factory, null, callback));
            break;
         }
         case 2: {
            WelcomeFragment.Companion companion = WelcomeFragment.Companion;
            WelcomeViewModel viewModel = this.owner.getViewModel();
            // postValue queues the change for the main thread, so this branch may run off it.
            viewModel.welcomeEnabled.postValue(true);
            viewModel.descriptionLiveData.send(1);
            result = Unit.INSTANCE;
            break;
         }
         default: {
            WelcomeFragment.Companion companion = WelcomeFragment.Companion;
            WelcomeViewModel viewModel = this.owner.getViewModel();
            viewModel.descriptionLiveData.send(2);
            result = Unit.INSTANCE;
         }
      }

      return result;
   }
}

/*
 * Creates a WelcomeViewModel from a DownloadRepository over the ConfigStore instance and a network
 * client Wrapper taken from a DependencyModule. Any other class is passed to
 * ThrowingHelper.throwIllegalArgumentMessage, and null is returned if that call returns.
 */
package app.onboarding;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.bridge2.Wrapper;
import app.di.DependencyModule;
import app.di.RepositoryFactory;
import app.dispatch2.ThrowingHelper;
import repository.DownloadRepository;
import lazy.LazyValue;
import config.ConfigStore;

public final class PagerViewModelFactory implements ViewModelProvider.Factory {

   @Override
   public final ViewModel create(Class modelClass) {
      modelClass.getClass();
      if (modelClass.isAssignableFrom(WelcomeViewModel.class)) {
         // Both LazyValue objects are locals, so every create call makes a new pair; the
         // RepositoryFactory value is only fetched and null-checked.
         LazyValue factoryLazy = new LazyValue(new com.moloco.sdk.xenoss.sdkdevkit.android.core.b_2(24));
         LazyValue moduleLazy = new LazyValue(new com.moloco.sdk.xenoss.sdkdevkit.android.core.b_2(25));
         ((RepositoryFactory)factoryLazy.getValue()).getClass();
         ConfigStore store = ConfigStore.Companion.getInstance();
         DownloadRepository repository = new DownloadRepository(store);
         Wrapper wrapper = DependencyModule.createNetworkClient((DependencyModule)moduleLazy.getValue());
         return new WelcomeViewModel(repository, wrapper);
      } else {
         ThrowingHelper.throwIllegalArgumentMessage("Unknown ViewModel class");
         return null;
      }
   }
}

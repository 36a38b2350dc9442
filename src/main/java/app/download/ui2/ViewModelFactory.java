/*
 * Builds the download screen's view model from its owning fragment. It reads the post info
 * argument and creates fresh lazy holders. From these it gets a download repository bound to the
 * fragment's context and a use case. It adds a media sorter built on the config store's instance.
 * For any other requested class it calls ThrowingHelper with an "Unknown ViewModel class" message.
 */
package app.download.ui2;

import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.io.Serializable;

import app.di.DependencyHolder;
import app.di.DependencyModule;
import app.di.RepositoryFactory;
import app.dispatch2.ThrowingHelper;
import app.media2.MediaSorter;
import config.ConfigStore;
import feedback.SectionItem;
import lazy.LazyValue;

public final class ViewModelFactory implements ViewModelProvider.Factory {
	public final DownloadFragment owner;

	public ViewModelFactory(DownloadFragment owner) {
		this.owner = owner;
	}

	@Override
	public final ViewModel create(Class cls) {
		// isAssignableFrom is true for DownloadViewModel or any of its supertypes, so a request
		// for a supertype also receives a DownloadViewModel.
		if (cls.isAssignableFrom(DownloadViewModel.class)) {
			// These lazy holders are created anew on each create call, so separate view models
			// share none of them.
			LazyValue repositoryFactoryLazy = new LazyValue(new com.moloco.sdk.xenoss.sdkdevkit.android.core.b_2(10));
			LazyValue dependencyModuleLazy = new LazyValue(new com.moloco.sdk.xenoss.sdkdevkit.android.core.b_2(11));
			LazyValue dependencyHolderLazy = new LazyValue(new com.moloco.sdk.xenoss.sdkdevkit.android.core.b_2(12));
			DownloadFragment fragment = this.owner;
			Context applicationContext = fragment.requireContext();
			// getSerializable returns null when the key is absent, and that null is then passed to
			// the view model as its section item.
			Serializable serializable = fragment.requireArguments().getSerializable("ARG_POST_INFO");
			// Forces the lazy repository factory to be created.
			((RepositoryFactory) repositoryFactoryLazy.getValue()).getClass();
			DownloadViewModel viewModel = new DownloadViewModel(
					(SectionItem) serializable,
					DependencyModule.createDownloadRepository(
							(DependencyModule)dependencyModuleLazy.getValue(),
							applicationContext
					),
					DependencyHolder.createUseCase((DependencyHolder) dependencyHolderLazy.getValue()),
					new MediaSorter(ConfigStore.Companion.getInstance())
			);
			return viewModel;
		}
		ThrowingHelper.throwIllegalArgumentMessage("Unknown ViewModel class");
		// Reached only if the helper returns normally.
		return null;
	}
}

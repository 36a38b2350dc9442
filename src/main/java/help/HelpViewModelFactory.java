/*
 * Builds the help screen's view model for a fragment. create rejects any requested class that is
 * neither HelpViewModel nor one of its supertypes. It then reads the help type from the fragment's
 * arguments, gets a network client from a dependency module, and passes both to the constructor.
 */
package help;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import lazy.LazyValue;

import app.di.DependencyModule;

import app.dispatch2.ThrowingHelper;

import guide.HelpType;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class HelpViewModelFactory implements ViewModelProvider.Factory {
    public final HelpDetailsFragment owner;

    public HelpViewModelFactory(HelpDetailsFragment helpDetailsFragment) {
        this.owner = helpDetailsFragment;
    }

    @Override
    public final ViewModel create(Class modelClass) {
        if (!modelClass.isAssignableFrom(HelpViewModel.class)) {
            ThrowingHelper.throwIllegalArgumentMessage("Unknown ViewModel class");
            // Reached only if the helper above returns without throwing.
            return null;
        }
        // A new lazily built module is made on every create call and is read at once below.
        LazyValue lazyValue = new LazyValue(new com.moloco.sdk.xenoss.sdkdevkit.android.core.b_2(8));
        Serializable serializable = this.owner.requireArguments().getSerializable("ARG_HELP_TYPE");
        // The fragment must carry a HelpType under "ARG_HELP_TYPE". requireArguments throws when
        // there is no arguments bundle, and this check fails when the key is absent.
        Intrinsics.checkNotNull(serializable);
        return new HelpViewModel((HelpType) serializable, DependencyModule.createNetworkClient((DependencyModule) lazyValue.getValue()));
    }
}

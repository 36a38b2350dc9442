/*
 * Supplies CreationExtras for a view model request, resolving the lazy owner only when invoked. It
 * returns the owner's default extras when the owner has a default factory, and
 * CreationExtras.Empty otherwise.
 */
package app.downloads.ui

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelExtrasLambda(
    private val owner: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras =
        ((owner.value as? HasDefaultViewModelProviderFactory)
            ?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty)
}

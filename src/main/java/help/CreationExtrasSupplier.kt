/*
 * Supplies creation extras for a view-model lookup and resolves the lazy owner only when invoked.
 * Owners with a default factory give their own extras; every other owner gets
 * CreationExtras.Empty.
 */
package help

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasSupplier(private val lazy: Lazy<ViewModelStoreOwner>) :
    () -> CreationExtras {
  override fun invoke(): CreationExtras {
    val owner = lazy.value
    return if (owner is HasDefaultViewModelProviderFactory) {
      owner.defaultViewModelCreationExtras
    } else {
      CreationExtras.Empty
    }
  }
}

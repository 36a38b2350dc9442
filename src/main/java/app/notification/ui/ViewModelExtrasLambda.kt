package app.notification.ui

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy

/**
 * Возвращает [CreationExtras] владельца по умолчанию,
 * либо пустой объект, если владелец не предоставляет фабрику по умолчанию.
 *
 * @param lazy  Ленивое значение владельца [ViewModelStoreOwner]
 *
 */
class ViewModelExtrasLambda(
    val lazy: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        // Reading lazy.value creates the owner on the first call. An owner without a default
        // factory yields CreationExtras.Empty, never null.
        val owner = lazy.value as? HasDefaultViewModelProviderFactory
        return owner?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    }
}

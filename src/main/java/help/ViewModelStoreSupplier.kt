/*
 * Returns the view-model store of a lazily resolved owner for every kind except 7, which instead
 * builds a message from source. For the store kinds, source must be a Lazy<ViewModelStoreOwner>,
 * and reading value resolves the owner on first use. Kind is fixed per instance, so an instance
 * always takes the same branch.
 */
package help

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreSupplier(private val source: Any, private val kind: Int) :
    () -> Any {
  override fun invoke(): Any =
      when (kind) {
        // A source that is not a Lazy fails this cast with ClassCastException; a Lazy of another
        // type fails once its value is used as an owner.
        0 -> (source as Lazy<ViewModelStoreOwner>).value.viewModelStore
        1 -> (source as Lazy<ViewModelStoreOwner>).value.viewModelStore
        2 -> (source as Lazy<ViewModelStoreOwner>).value.viewModelStore
        3 -> (source as Lazy<ViewModelStoreOwner>).value.viewModelStore
        4 -> (source as Lazy<ViewModelStoreOwner>).value.viewModelStore
        5 -> (source as Lazy<ViewModelStoreOwner>).value.viewModelStore
        6 -> (source as Lazy<ViewModelStoreOwner>).value.viewModelStore
        // Kind 7 never casts to Lazy: it appends the string form of source to a fixed message, so
        // source may be any object here.
        7 -> "Unhold holder's media files, holder: " + (source as Any?)
        8 -> (source as Lazy<ViewModelStoreOwner>).value.viewModelStore
        9 -> (source as Lazy<ViewModelStoreOwner>).value.viewModelStore
        10 -> (source as Lazy<ViewModelStoreOwner>).value.viewModelStore
        11 -> (source as Lazy<ViewModelStoreOwner>).value.viewModelStore
        12 -> (source as Lazy<ViewModelStoreOwner>).value.viewModelStore
        13 -> (source as Lazy<ViewModelStoreOwner>).value.viewModelStore
        else -> (source as Lazy<ViewModelStoreOwner>).value.viewModelStore
      }
}

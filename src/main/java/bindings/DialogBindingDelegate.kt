/*
 * The fragment binding delegate with no changes, given its own type for dialog fragments.
 */
package bindings

import androidx.viewbinding.ViewBinding

class DialogBindingDelegate<T : ViewBinding>(viewScoped: Boolean, factory: BindingFactory<T>) :
    FragmentBindingDelegate<T>(viewScoped, factory)

package bindings

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import kotlin.reflect.KProperty

/**
 * Makes the binding on first read and keeps it; with [viewScoped] it is dropped when the
 * fragment's view is destroyed, so the next view gets its own.
 */
open class FragmentBindingDelegate<T : ViewBinding>(
    private val viewScoped: Boolean,
    private val factory: BindingFactory<T>,
) : BindingDelegate<T> {

    private var binding: T? = null

    override fun getValue(thisRef: Any, property: KProperty<*>): T {
        binding?.let { return it }
        val created = factory.invoke()
        if (viewScoped) {
            factory.fragment.viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) {
                    binding = null
                }
            })
        }
        binding = created
        return created
    }
}

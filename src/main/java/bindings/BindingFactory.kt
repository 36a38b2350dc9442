/*
 * Creates a view binding by calling the binding class's static bind or inflate method through
 * reflection, chosen by kind. The result is then cast to that class.
 */
package bindings

import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

/** Makes a binding of [bindingClass]: kind 0 binds the fragment's view, 1 inflates with the dialog's inflater, 2 with the fragment's. */
class BindingFactory<T : ViewBinding>(
    private val kind: Int,
    val fragment: Fragment,
    private val bindingClass: Class<T>,
) : () -> T {

    override fun invoke(): T {
        val binding = when (kind) {
            // requireView throws when the fragment has no view yet, so kind 0 only works once the
            // fragment's view exists.
            0 -> bindingClass.getMethod("bind", View::class.java).invoke(null, fragment.requireView())
            // The cast to DialogFragment throws for any other kind of fragment.
            1 -> bindingClass.getMethod("inflate", LayoutInflater::class.java)
                .invoke(null, (fragment as DialogFragment).requireDialog().layoutInflater)
            else -> bindingClass.getMethod("inflate", LayoutInflater::class.java).invoke(null, fragment.layoutInflater)
        }
        return bindingClass.cast(binding)!!
    }
}

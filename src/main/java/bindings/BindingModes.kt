package bindings

/** The binding delegate's mode as it is passed in code: 1 binds the fragment's view, 2 inflates a new view. */
object BindingModes {
    @JvmStatic
    fun ordinal(mode: Int): Int = mode - 1
}

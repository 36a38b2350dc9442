package callbacks

/** Called with the view, its WindowInsets and the view's first Paddings and Margins. */
interface InsetsCallback {
    fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any
}

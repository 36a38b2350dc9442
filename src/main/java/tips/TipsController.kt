package tips

/** The tips the user has already seen. */
class TipsController {
    val hidden = mutableSetOf<Tip>()

    fun hide(tip: Tip) {
        hidden.add(tip)
    }
}

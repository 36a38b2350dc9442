package spacing

/** A view's own paddings before any insets were added. */
class Paddings(val top: Int, val bottom: Int)

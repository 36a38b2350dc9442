package spacing

/** A view's own margins before any insets were added. */
class Margins(val top: Int)

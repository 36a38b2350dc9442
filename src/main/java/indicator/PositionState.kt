package indicator

/** The pager's place for the page indicator and counter: how many pages, and which one is shown. */
data class PositionState(val allItemCount: Int, val currentItemPosition: Int)

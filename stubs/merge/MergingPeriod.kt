// Stand-in for the media player's merging period (not public): its children, pending count, merged groups and callback (not served).
package merge

class MergingPeriod(val periods: Array<ChildPeriod>, val callback: Callback) {
    var pendingCount = periods.size
    var trackGroups: media.TrackGroupSet? = null

    interface Callback {
        fun onPrepared(period: MergingPeriod)
        fun onContinueLoading(period: MergingPeriod)
    }
}

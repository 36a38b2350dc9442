// Stand-in for the media player's merged child period (not public) (not served).
package merge

abstract class ChildPeriod : media.SequenceLoader {
    abstract val trackGroups: media.TrackGroupSet

    abstract fun ensurePrepared()
}

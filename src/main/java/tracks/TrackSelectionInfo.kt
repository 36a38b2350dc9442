package tracks

/**
 * A class with no members; its instances carry no state.
 */
class TrackSelectionInfo

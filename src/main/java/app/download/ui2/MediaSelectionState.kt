/*
 * Media selection state, which has the single value Selected.
 */
package app.download.ui2

enum class MediaSelectionState {
    Selected
}

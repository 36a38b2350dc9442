// Stand-in for the media player's track group (not public under this name) (not served).
package tracks

class TrackGroupItem

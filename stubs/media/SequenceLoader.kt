// Stand-in for the media player's sequence loader (not served).
package media

interface SequenceLoader

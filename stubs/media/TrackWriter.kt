// Stand-in for a player's track output (not served under this name).
package media

interface TrackWriter

// Stand-in for a player's seek map (not served under this name).
package media

interface SeekIndex

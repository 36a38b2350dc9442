// Stand-in for a player's motion/orientation state (not served).
package motion

class MotionState

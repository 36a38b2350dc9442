// Stand-in for Unity LevelPlay's LevelPlayAdSize (not served).
package com.unity3d.mediation

class LevelPlayAdSize(val width: Int, val height: Int)

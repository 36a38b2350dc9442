// Stand-in for Unity LevelPlay's LevelPlayAdInfo (not served).
package com.unity3d.mediation

class LevelPlayAdInfo

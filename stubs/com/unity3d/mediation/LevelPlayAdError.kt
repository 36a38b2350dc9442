// Stand-in for Unity LevelPlay's LevelPlayAdError (not served).
package com.unity3d.mediation

class LevelPlayAdError(val errorMessage: String?, val errorCode: Int)

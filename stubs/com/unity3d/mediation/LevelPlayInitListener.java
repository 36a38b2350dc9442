// Stand-in for Unity LevelPlay's LevelPlayInitListener (not served).
package com.unity3d.mediation;

public interface LevelPlayInitListener {
}

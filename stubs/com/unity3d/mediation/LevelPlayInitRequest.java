// Stand-in for Unity LevelPlay's LevelPlayInitRequest (not served).
package com.unity3d.mediation;

public class LevelPlayInitRequest {
}

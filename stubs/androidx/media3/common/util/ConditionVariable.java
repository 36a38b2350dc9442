// Stand-in for Media3's (ExoPlayer 2 is served instead) ConditionVariable (not served).
package androidx.media3.common.util;

public class ConditionVariable {
}

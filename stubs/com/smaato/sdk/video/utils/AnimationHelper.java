// Stand-in for Smaato's AnimationHelper (not served).
package com.smaato.sdk.video.utils;

public class AnimationHelper {
}

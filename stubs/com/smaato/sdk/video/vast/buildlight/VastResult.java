// Stand-in for the Smaato SDK's VastResult (not served).
package com.smaato.sdk.video.vast.buildlight;

public class VastResult {
}

// Stand-in for the Smaato SDK's Tracking (not served).
package com.smaato.sdk.video.vast.model;

public class Tracking {
}

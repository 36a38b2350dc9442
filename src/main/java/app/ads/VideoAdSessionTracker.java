package app.ads;

/** The measurement session of a video ad, which also reports media events. */
public class VideoAdSessionTracker extends AdSessionTracker {
}

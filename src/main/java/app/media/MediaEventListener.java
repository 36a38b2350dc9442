package app.media;

/** Playback events of a video ad's media, as a measurement session receives them. */
public interface MediaEventListener {
    void onAdResumed();

    void onAdCollapsed();

    void onAdMuted();

    void onAdComplete();

    void onAdPaused();

    void onAdSkipped();

    void onMediaStart(float durationMillis, float volume);

    void onAdFinished();

    void onMediaVolumeChange(float volume);
}

// Stand-in for the IAB Open Measurement SDK's MediaEvents (Appodeal's copy, not served): no measurement, events go nowhere.
package com.iab.omid.library.appodeal.adsession.media;

public final class MediaEvents {
    public void start(float duration, float mediaPlayerVolume) {
    }

    public void complete() {
    }

    public void pause() {
    }

    public void resume() {
    }

    public void skipped() {
    }

    public void volumeChange(float mediaPlayerVolume) {
    }

    public void playerStateChange(PlayerState playerState) {
    }

    public void adUserInteraction(InteractionType interactionType) {
    }
}

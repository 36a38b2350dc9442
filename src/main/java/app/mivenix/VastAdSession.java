/*
 * Turns player and view callbacks for VAST media ads into OMID events. Each callback only queues a
 * task on the main thread, so the calling thread never touches OMID objects. The queued
 * AdEventTask, MediaEventTask, MediaStartTask and MediaVolumeTask read this session's fields when
 * they run. Skip reports and the first-attach report go out at most once per instance, guarded by
 * atomic flags.
 */
package app.mivenix;

import android.view.View;
import android.view.ViewGroup;

import app.media.MediaEventListener;
import app.runnables.TwoArgTask;

import com.iab.omid.library.appodeal.adsession.AdEvents;
import com.iab.omid.library.appodeal.adsession.media.Position;
import com.iab.omid.library.appodeal.adsession.media.VastProperties;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import app.common.CommonUtils;

public final class VastAdSession extends OmidSession implements MediaEventListener {
    public final AtomicBoolean skipped = new AtomicBoolean(false);
    public final ArrayList obstructions;
    public final VastProperties vastProperties;

    public VastAdSession(ArrayList obstructions, Float skipOffset) {
        this.obstructions = obstructions;
        // A null or negative skip offset makes the media non-skippable; an offset of 0 or more,
        // such as 5.0, makes it skippable at that offset. Both variants are standalone with
        // auto-play set to true.
        this.vastProperties = skipOffset != null && skipOffset >= 0.0f
                ? VastProperties.createVastPropertiesForSkippableMedia(skipOffset, true, Position.STANDALONE)
                : VastProperties.createVastPropertiesForNonSkippableMedia(true, Position.STANDALONE);
    }

    @Override
    public final void notifyLoaded(AdEvents adEvents) {
        adEvents.loaded(vastProperties);
    }

    @Override
    public final void onViewAttached(View view) {
        // loadTracked flips only once, so only the first attach sends the loaded event, through
        // AdEventTask kind 2, which calls notifyLoaded.
        if (!loadTracked.compareAndSet(false, true)) {
            return;
        }
        CommonUtils.runOnMainThread(new AdEventTask(this, 2));
    }

    @Override
    public final void onViewClicked(View view) {
        CommonUtils.runOnMainThread(new MediaEventTask(this, 0));
    }

    @Override
    public final void registerObstructions(final View view, final ViewGroup viewGroup) {
        // Only viewGroup is passed on; view is not used.
        CommonUtils.runOnMainThread(new TwoArgTask(2, (Object) this, (Object) viewGroup));
    }

    @Override
    public final void onAdResumed() {
        CommonUtils.runOnMainThread(new MediaEventTask(this, 1));
    }

    @Override
    public final void onAdCollapsed() {
        CommonUtils.runOnMainThread(new MediaEventTask(this, 5));
    }

    @Override
    public final void onAdMuted() {
        CommonUtils.runOnMainThread(new MediaEventTask(this, 4));
    }

    @Override
    public final void onAdComplete() {
        CommonUtils.runOnMainThread(new MediaEventTask(this, 2));
    }

    @Override
    public final void onAdPaused() {
        CommonUtils.runOnMainThread(new MediaEventTask(this, 3));
    }

    @Override
    public final void onAdSkipped() {
        // A second skip is ignored, so the skip event is sent at most once.
        if (!skipped.compareAndSet(false, true)) {
            return;
        }
        CommonUtils.runOnMainThread(new MediaEventTask(this, 7));
    }

    @Override
    public final void onMediaStart(final float durationMillis, final float volume) {
        CommonUtils.runOnMainThread(new MediaStartTask(this, durationMillis, volume, 0));
    }

    @Override
    public final void onAdFinished() {
        CommonUtils.runOnMainThread(new MediaEventTask(this, 6));
    }

    @Override
    public final void onMediaVolumeChange(final float volume) {
        CommonUtils.runOnMainThread(new MediaVolumeTask(this, volume, 0));
    }
}

/*
 * Keeps a video item's views in step with the player. Once the player is ready, the player view
 * appears and the progress bar hides. An error hides the progress bar and shows firstImage, and
 * the first rendered frame hides thirdImage. The screen stays on only while the player is playing.
 */
package app.player;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.PlayerView;

import app.binding.VideoItemBinding2;

public final class PlayerListener implements Player.Listener {

    public final VideoItemBinding2 playerUi;

    public PlayerListener(VideoItemBinding2 playerUi) {
        this.playerUi = playerUi;
    }

    @Override
    public void onPlaybackStateChanged(int playbackState) {
        VideoItemBinding2 ui = this.playerUi;

        PlayerView playerView = ui.playerView;
        // Only STATE_READY acts; buffering, idle or ended leave the views as they are.
        if (playbackState == Player.STATE_READY) {
            playerView.setVisibility(View.VISIBLE);

            ProgressBar progressBar = ui.progressBar;
            progressBar.setVisibility(View.GONE);

            // Controls are shown once the player is ready, and onIsPlayingChanged hides them when
            // playback starts, so they stay up only until play begins.
            playerView.setControllerAutoShow(true);
            playerView.showController();
        }
    }

    @Override
    public void onPlayerError(
            PlaybackException error
    ) {
        VideoItemBinding2 ui = this.playerUi;

        ProgressBar progressBar = ui.progressBar;
        progressBar.setVisibility(View.GONE);

        View image = ui.firstImage;
        image.setVisibility(View.VISIBLE);
    }

    @Override
    public void onIsPlayingChanged(boolean isPlaying) {
        PlayerView playerView = this.playerUi.playerView;
        playerView.setKeepScreenOn(isPlaying);

        if (isPlaying) {
            playerView.hideController();
        }
    }

    @Override
    public void onRenderedFirstFrame() {
        Player.Listener.super.onRenderedFirstFrame();

        View image = this.playerUi.thirdImage;
        image.setVisibility(View.GONE);
    }

}

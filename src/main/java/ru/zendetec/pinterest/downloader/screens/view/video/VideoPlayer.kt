/*
 * A layout that inflates a video item view, owns one ExoPlayer inside its player view, and shows
 * the video, a tap-to-play overlay or a fallback image for each media source. loadMedia hides
 * every view and builds a fresh player each time. It then resolves a network URL or a local file
 * or content URI and sets it as the media source. Network media is prepared at once, while local
 * media waits for a tap on secondImage, which calls startPlayback. The inflated flag stays false
 * if setup throws InflateException, which turns pausePlayer, releasePlayer and loadMedia into
 * no-ops.
 */
package ru.zendetec.pinterest.downloader.screens.view.video

import ru.zendetec.pinterest.downloader.R
import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.view.InflateException
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.VideoItemBinding2
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory
import app.events.EventQueue
import logging.FileLogger
import app.media3.LocalMediaResource
import app.media3.NetworkMediaResource
import app.player.PlayerListener
import items.ItemSource
import app.download5.ViewModelHolder
import app.adutil.AppHelpers
import java.io.File

class VideoPlayer(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(
        context,
        attrs,
        DEFAULT_STYLE_ATTR
    ) {
    /**
     * Binds on first access, and the first access is resetPlayer in init, after inflate has added
     * the child views that bind looks up.
     */
    private val binding = lazy { VideoItemBinding2.bind(this) }
    /**
     * Set only after inflate, the first player and the click listener have all been set up without
     * throwing.
     */
    private var inflated: Boolean = false

    companion object {
        const val DEFAULT_STYLE_ATTR = 0

        /**
         * Sets playWhenReady before prepare, so playback starts as soon as preparation finishes
         * rather than stopping in a ready, paused state.
         */
        fun startPlayback(binding: VideoItemBinding2, player: VideoPlayer) {
            binding.secondImage.visibility = View.GONE
            binding.progressBar.visibility = View.VISIBLE
            player.player.playWhenReady = true
            player.player.prepare()
        }
    }

    init {
        try {
            inflate(context,
                R.layout.view_video_player,
                this)
            // Must run before anything reads the player getter, which casts playerView.player and
            // would fail while it is still null.
            resetPlayer()
            binding.value.apply {
                secondImage.setOnClickListener {
                    startPlayback(this, this@VideoPlayer)
                }
                // Inside apply, this name still resolves to the outer view's field, not to the
                // binding.
                inflated = true
            }
        } catch (e: InflateException) {
            FileLogger.LOCK.getLogger().logException(e)
            // Loops while holding the list's own monitor, so code that locks the same list cannot
            // change it during the loop.
            synchronized(EventQueue.pending) {
                for (follower in EventQueue.pending) {
                    com.bumptech.glide.f.n((follower as ViewModelHolder).viewModel.job)
                }
            }
        }
    }

    fun pausePlayer() {
        if (inflated)
            player.pause()
    }

    /**
     * Releases any previous player before building a new one, so each call leaves exactly one live
     * player attached, with a listener given the binding.
     */
    fun resetPlayer() {
        binding.value.apply {
            playerView.player?.release()
            playerView.player = ExoPlayer.Builder(context).build().also { it.addListener(PlayerListener(this)) }
        }
    }

    /**
     * The released player stays attached to the view; a later loadMedia replaces it through
     * resetPlayer.
     */
    fun releasePlayer() {
        if (inflated)
            player.release()
    }

    private inline val player: ExoPlayer
        get() {
            return binding.value.playerView.player as ExoPlayer
        }

    fun loadMedia(mediaSource: ItemSource) {
        if (inflated) {
        binding.value.apply {
            // Everything is hidden first, so only the branch below decides which views end up
            // visible.
            playerView.visibility = View.GONE
            firstImage.visibility = View.GONE
            thirdImage.setImageDrawable(null)
            thirdImage.visibility = View.GONE
            secondImage.visibility = View.GONE
            progressBar.visibility = View.GONE
            resetPlayer()
            val pathOrUrl: String? = when (mediaSource) {
                is NetworkMediaResource -> {
                    mediaSource.url
                }
                is LocalMediaResource -> {
                    val path = mediaSource.path
                    if (!AppHelpers.isAndroidQOrLater() && path != null) {
                        if (File(path).exists()) Uri.fromFile(File(path)).toString() else null
                    } else {
                        // On Q and later, or with no path, the stored uri string is used only if
                        // the check on it returns true.
                        val pathOrUrl = mediaSource.uri
                        if (com.bumptech.glide.h.w(context, Uri.parse(pathOrUrl))) {
                            pathOrUrl
                        } else {
                            null
                        }
                    }
                }
                else -> {
                    null
                }
            }

            if (pathOrUrl != null) {
                player.setMediaSource(DefaultMediaSourceFactory(context).createMediaSource(MediaItem.fromUri(pathOrUrl)))
                // Local media only shows the overlay and waits for a tap, while network media is
                // prepared now with the progress bar shown.
                when (mediaSource) {
                    is LocalMediaResource -> {
                        secondImage.visibility = View.VISIBLE
                        thirdImage.visibility = View.VISIBLE
                        thirdImage.apply {
                            com.bumptech.glide.e.s(this, mediaSource, null, null)
                        }
                    }
                    else -> {
                        progressBar.visibility = View.VISIBLE
                        player.prepare()
                    }
                }
            } else {
                // Any source that could not be resolved to a URI shows only the fallback image.
                firstImage.visibility = View.VISIBLE
            }
        }
        }
    }
}

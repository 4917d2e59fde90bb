/*
 * Drives a custom control layer for a YouTube player. The constructor looks up the optional views,
 * registers a state tracker with the player and hands this object to the handlers for the overlay
 * tap, play/pause, mute and seek bar, which read its fields. As a player listener it sizes the
 * seek bar from the video duration and swaps the play/pause icon on each state change.
 */
package app.youtube

import android.view.View
import android.widget.ImageView
import android.widget.SeekBar
import app.arch.flow.setOnClick
import com.jalnerex.android.obrerel.R
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.utils.YouTubePlayerTracker
import kotlinx.coroutines.CoroutineScope

/** The YouTube detail screen's name for the custom player controls. */
typealias YoutubeController = CustomPlayerControls

/**
 * The custom controls of the YouTube detail's player (custom_youtube_controller): play/pause, mute,
 * a seek bar, and a tap on the player that shows or hides them. Added to the player once it is ready.
 */
class CustomPlayerControls(
    view: View,
    val lifecycleScope: CoroutineScope,
    val youTubePlayer: YouTubePlayer,
) : AbstractYouTubePlayerListener() {
    @JvmField val boundYouTubePlayerField: YouTubePlayer = youTubePlayer
    /**
     * Each view may be missing from the layout, so all are nullable and used with safe calls.
     */
    val controlsGroup: View? = view.findViewById(R.id.controlsGroup)
    val playPauseButton: ImageView? = view.findViewById(R.id.playPauseButton)
    val volumeButton: ImageView? = view.findViewById(R.id.volumeButton)
    private val seekBar: SeekBar? = view.findViewById(R.id.seekBar)

    /** The mute state: true while muted. */
    var isSeeking = false

    /** Follows the player's state, which the play/pause button reads. */
    val uiController = YouTubePlayerTracker()

    /** The context of the coroutine that hides the controls again. */
    val tracker = CoroutineExceptionLogger()

    init {
        // Registered in the constructor so the tracker sees state changes from the start.
        youTubePlayer.addListener(uiController)
        view.setOnClick(ControlsVisibilityHandler(this))
        playPauseButton?.setOnClick(PlayPauseHandler(this))
        volumeButton?.setOnClick(MuteToggleHandler(this))
        seekBar?.setOnSeekBarChangeListener(SeekBarProgressListener(this))
    }

    override fun onVideoDuration(youTubePlayer: YouTubePlayer, duration: Float) {
        // Truncates, so a duration of 95.7 gives a seek bar maximum of 95.
        seekBar?.max = duration.toInt()
    }

    override fun onStateChange(youTubePlayer: YouTubePlayer, state: PlayerConstants.PlayerState) {
        // Any other state, such as paused, buffering or ended, shows the play icon.
        val playing = state == PlayerConstants.PlayerState.PLAYING
        playPauseButton?.setImageResource(if (playing) R.drawable.ic_pause_youtube else R.drawable.ic_play_youtube)
    }
}

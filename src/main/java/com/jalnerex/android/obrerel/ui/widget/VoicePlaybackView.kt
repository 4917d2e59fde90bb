/*
 * Shows a recorded voice clip with play/pause, seek back/forward, delete, elapsed and remaining
 * time and a progress bar, all driven by one ExoPlayer. setRecordMedia builds and prepares the
 * player, then startPlaying posts updateProgress to the main looper a second later. updateProgress
 * calls startPlaying again while keepPlaying holds, forming a once-a-second refresh loop. The play
 * tap, stop and the end-of-clip check all share the keepPlaying flag.
 */
package com.jalnerex.android.obrerel.ui.widget

import android.content.Context
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import com.jalnerex.android.obrerel.R

import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem

import app.binding.LayoutRecordPlaybackBinding

import app.arch.flow.DurationFormat
import app.arch.flow.bindingClick

class VoicePlaybackView(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {

    internal var onDeleteCallback: () -> Unit = {}

    private var player: ExoPlayer? = null

    companion object {

        const val DEFAULT_INDEX = 0
    }

    /**
     * True keeps the refresh loop going and the pause icon shown; cleared by stop, by a play tap
     * and when the clip reaches its end.
     */
    private var keepPlaying = true

    val binding = LayoutRecordPlaybackBinding.bind(
        LayoutInflater.from(context).inflate(R.layout.layout_record_playback, this, false)
            .also { view ->
                addView(view)
            }
    ).also { view ->

        view.imgMoveBefore.bindingClick { player?.seekBack() }
        view.imgMoveAfter.bindingClick { player?.seekForward() }
        view.imgPlay.bindingClick {
            keepPlaying = !keepPlaying
            if (keepPlaying) startPlaying() else showPlayState()
        }
        view.imgDelete.bindingClick { onDeleteCallback() }

    }

    fun releasePlayer() {
        player?.also { p ->
            p.playWhenReady = false
            p.release()
        }

        // With player null, every later player?. call does nothing, so a pending tick sees zero
        // remaining time and ends the loop.
        player = null
    }

    fun updateProgress() {
        binding.tvStartDuration.text = DurationFormat.format(false, player?.currentPosition ?: 0L)

        // Both values are cut to whole seconds before subtracting, e.g. duration 5800 ms and
        // position 2300 ms give (5 − 2) × 1000 = 3000 ms.
        val remainDuration = ((player?.duration ?: 0L) / 1000 - (player?.currentPosition
            ?: 0L) / 1000) * 1000

        binding.tvEndDuration.text = DurationFormat.format(true, remainDuration)
        // With no player the divisor falls back to 1 and the position to 0, giving 0 percent.
        val progress = (((player?.currentPosition ?: 0L) * 100) / (player?.duration
            ?: 1L)).toInt()
        binding.progressRecord.progress = progress
        if ((player?.duration ?: 0L) - (player?.currentPosition ?: 0L) <= 0L) {
            keepPlaying = false
        }
        if (keepPlaying) startPlaying() else showPlayState()
    }

    fun showPlayState() {
        binding.imgPlay.setImageResource(R.drawable.ic_play_record)
        player?.also {
            it.playWhenReady = false
        }
    }

    fun startPlaying() {
        binding.imgPlay.setImageResource(R.drawable.ic_pause_record)
        player?.also {
            it.playWhenReady = true

        }

        // Refresh the progress once a second while playing
        Handler(Looper.getMainLooper()).postDelayed({
            updateProgress()
        }, 1000)
    }

    internal fun setRecordMedia(url: String) {
        player = ExoPlayer.Builder(context).build()
        val media = MediaItem.fromUri(Uri.parse(url))
        player?.clearMediaItems()
        player?.setMediaItem(media)
        player?.playWhenReady = false
        player?.prepare()
        // Resetting the flag first makes startPlaying begin a new refresh loop.
        keepPlaying = true
        startPlaying()
    }

    /** The screens' names: the media to play, the delete tap, pause and release. */
    fun setMediaSrc(url: String?) = setRecordMedia(url ?: "")

    fun setOnDeleteCallback(callback: () -> Unit) {
        onDeleteCallback = callback
    }

    fun stop() {
        keepPlaying = false
        showPlayState()
    }

    fun release() = releasePlayer()
}

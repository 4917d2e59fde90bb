/*
 * Gives every player callback it overrides an empty body, so a subclass overrides only the events
 * it handles, and each callback receives the YouTubePlayer that raised it.
 */
package player

import player.api.PlaybackQuality
import player.api.PlaybackRate
import player.api.PlayerError
import player.api.PlayerState
import player.api.YouTubePlayer

abstract class AbstractPlayerListener : BoardItemsHost {
    /**
     * Overriding members stay open unless marked final, so subclasses can replace any of these,
     * not just the four noted below.
     */
    override fun onApiChange(youTubePlayer: YouTubePlayer) {}

    override fun onCurrentSecond(youTubePlayer: YouTubePlayer, second: Float) {}

    override fun onError(youTubePlayer: YouTubePlayer, error: PlayerError) {}

    override fun onStateChange(youTubePlayer: YouTubePlayer, state: PlayerState) {}

    override fun onVideoDuration(youTubePlayer: YouTubePlayer, duration: Float) {}

    override fun onVideoId(youTubePlayer: YouTubePlayer, videoId: String) {}

    /**
     * These four are open no-ops, so subclasses can react to these callbacks.
     */
    override fun onReady(youTubePlayer: YouTubePlayer) {}

    override fun onPlaybackQualityChange(youTubePlayer: YouTubePlayer, playbackQuality: PlaybackQuality) {}

    override fun onPlayerDestroyed(youTubePlayer: YouTubePlayer) {}

    override fun onPlaybackRateChange(youTubePlayer: YouTubePlayer, playbackRate: PlaybackRate) {}
}

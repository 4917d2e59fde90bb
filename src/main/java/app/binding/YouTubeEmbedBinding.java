package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import n4.a_2;

/**
 * YouTubePlayerView を持つレイアウトの binding である。
 */
public final class YouTubeEmbedBinding implements a_2 {
	/**
	 * Binding for a layout holding a YouTubePlayerView together with its controls.
	 */
	@NonNull
	public final ConstraintLayout root;

	@NonNull
	public final AppCompatImageButton prevButton;

	@NonNull
	public final AppCompatTextView titleText;

	@NonNull
	public final AppCompatImageButton playButton;

	@NonNull
	public final AppCompatTextView timeText;

	@NonNull
	public final AppCompatTextView durationText;

	@NonNull
	public final AppCompatImageButton nextButton;

	@NonNull
	public final YouTubePlayerView youtubePlayerView;

	/**
	 * Parameter order groups by type: buttons prev, play, next, then three texts, then the player.
	 * Field order interleaves them, so the argument order must follow this list.
	 */
	public YouTubeEmbedBinding(
		@NonNull ConstraintLayout root,
		@NonNull AppCompatImageButton prevButton,
		@NonNull AppCompatImageButton playButton,
		@NonNull AppCompatImageButton nextButton,
		@NonNull AppCompatTextView titleText,
		@NonNull AppCompatTextView timeText,
		@NonNull AppCompatTextView durationText,
		@NonNull YouTubePlayerView youtubePlayerView
	) {
		this.root = root;
		this.prevButton = prevButton;
		this.titleText = titleText;
		this.playButton = playButton;
		this.timeText = timeText;
		this.durationText = durationText;
		this.nextButton = nextButton;
		this.youtubePlayerView = youtubePlayerView;
	}

	@Override
	@NonNull
	public View getRoot() {
		return root;
	}
}

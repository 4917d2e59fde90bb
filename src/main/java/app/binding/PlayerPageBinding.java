package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;

import n4.a_2;

/**
 * PlayerView を持つレイアウトの binding である。
 */
public final class PlayerPageBinding implements a_2 {
	/**
	 * Binding for a layout holding a PlayerView. Every view is required and final, so a binding is
	 * built once per inflated layout and never rebound.
	 */
	@NonNull
	public final ConstraintLayout root;

	@NonNull
	public final AppCompatImageButton backButton;

	@NonNull
	public final AppCompatImageView thumbnail;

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
	public final PlayerView playerView;

	/**
	 * Parameter order differs from field order: the three buttons come first, then the image,
	 * texts and player. Callers must match this order, since swapping two arguments of the same
	 * type still compiles.
	 */
	public PlayerPageBinding(
		@NonNull ConstraintLayout root,
		@NonNull AppCompatImageButton backButton,
		@NonNull AppCompatImageButton playButton,
		@NonNull AppCompatImageButton nextButton,
		@NonNull AppCompatImageView thumbnail,
		@NonNull AppCompatTextView titleText,
		@NonNull AppCompatTextView timeText,
		@NonNull AppCompatTextView durationText,
		@NonNull PlayerView playerView
	) {
		this.root = root;
		this.backButton = backButton;
		this.thumbnail = thumbnail;
		this.titleText = titleText;
		this.playButton = playButton;
		this.timeText = timeText;
		this.durationText = durationText;
		this.nextButton = nextButton;
		this.playerView = playerView;
	}

	@Override
	@NonNull
	public View getRoot() {
		// The returned root is the same ConstraintLayout passed to the constructor.
		return root;
	}
}

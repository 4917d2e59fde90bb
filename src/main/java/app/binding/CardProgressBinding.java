/*
 * Holds final references to the views of one card layout: an image, an action button, a progress
 * bar and two texts. Callers read these fields instead of looking the views up again. The class
 * has no inflate or bind method, so whoever creates it must find each view and pass it to the
 * constructor.
 */
package app.binding;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;


/**
 * 画像、ボタン、進捗バー、2 つのテキストを持つレイアウトの binding である。
 */
public final class CardProgressBinding implements ViewBinding {
	@NonNull
	public final ConstraintLayout root;

	@NonNull
	public final AppCompatImageView imageView;

	@NonNull
	public final AppCompatImageButton actionButton;

	@NonNull
	public final ProgressBar progressBar;

	@NonNull
	public final AppCompatTextView titleText;

	@NonNull
	public final AppCompatTextView subtitleText;

	// 先頭の 2 つのボタンは受け取るだけで、フィールドには保持しない。
	public CardProgressBinding(
		@NonNull ConstraintLayout root,
		@NonNull AppCompatImageView imageView,
		@NonNull AppCompatImageButton placeholderButton,
		@NonNull AppCompatImageButton otherPlaceholderButton,
		@NonNull AppCompatImageButton actionButton,
		@NonNull ProgressBar progressBar,
		@NonNull AppCompatTextView titleText,
		@NonNull AppCompatTextView subtitleText
	) {
		this.root = root;
		this.imageView = imageView;
		this.actionButton = actionButton;
		this.progressBar = progressBar;
		this.titleText = titleText;
		this.subtitleText = subtitleText;
	}

	@Override
	@NonNull
	public View getRoot() {
		// Returns the ConstraintLayout given as root, which is the view to attach to a parent or
		// set as content.
		return root;
	}

}

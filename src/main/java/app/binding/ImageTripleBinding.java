package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import n4.a_2;

/**
 * 3 つの画像と 2 つのテキストを持つレイアウトの binding である。
 */
public final class ImageTripleBinding implements a_2 {
	/**
	 * Binding for a layout with three images and two texts.
	 */
	@NonNull
	public final ConstraintLayout root;

	@NonNull
	public final AppCompatImageView leftImage;

	@NonNull
	public final AppCompatImageView centerImage;

	@NonNull
	public final AppCompatImageView rightImage;

	@NonNull
	public final AppCompatTextView titleText;

	@NonNull
	public final AppCompatTextView subtitleText;

	/**
	 * Three AppCompatImageView arguments of the same type are taken in left, center, right order.
	 * A misordered call compiles and silently swaps images.
	 */
	public ImageTripleBinding(
		@NonNull ConstraintLayout root,
		@NonNull AppCompatImageView leftImage,
		@NonNull AppCompatImageView centerImage,
		@NonNull AppCompatImageView rightImage,
		@NonNull AppCompatTextView titleText,
		@NonNull AppCompatTextView subtitleText
	) {
		this.root = root;
		this.leftImage = leftImage;
		this.centerImage = centerImage;
		this.rightImage = rightImage;
		this.titleText = titleText;
		this.subtitleText = subtitleText;
	}

	@Override
	@NonNull
	public View getRoot() {
		return root;
	}
}

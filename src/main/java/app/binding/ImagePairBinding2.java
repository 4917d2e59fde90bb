package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

/**
 * 2 つの画像と 2 つのテキストを持つレイアウトの binding である。
 */
public final class ImagePairBinding2 implements ViewBinding {
	/**
	 * Binding for a layout with two images and two texts.
	 */
	@NonNull
	public final ConstraintLayout root;

	@NonNull
	public final AppCompatImageView leftImage;

	@NonNull
	public final AppCompatImageView rightImage;

	@NonNull
	public final AppCompatTextView titleText;

	@NonNull
	public final AppCompatTextView subtitleText;

	/**
	 * leftImage comes before rightImage, and titleText before subtitleText. Each pair shares a
	 * type, so a misordered call compiles and silently swaps content.
	 */
	public ImagePairBinding2(
		@NonNull ConstraintLayout root,
		@NonNull AppCompatImageView leftImage,
		@NonNull AppCompatImageView rightImage,
		@NonNull AppCompatTextView titleText,
		@NonNull AppCompatTextView subtitleText
	) {
		this.root = root;
		this.leftImage = leftImage;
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

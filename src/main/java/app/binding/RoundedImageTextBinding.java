package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.makeramen.roundedimageview.RoundedImageView;

import n4.a_2;

/**
 * 2 つの画像、RoundedImageView、テキストを持つレイアウトの binding である。
 */
public final class RoundedImageTextBinding implements a_2 {
	/**
	 * Binding for a layout with two images, a RoundedImageView and a text.
	 */
	@NonNull
	public final ConstraintLayout root;

	@NonNull
	public final AppCompatImageView secondImage;

	@NonNull
	public final RoundedImageView roundedImage;

	@NonNull
	public final AppCompatTextView titleText;

	@NonNull
	public final AppCompatImageView firstImage;

	/**
	 * secondImage comes before firstImage in the parameter list, despite the names. Both have the
	 * same type, so this order must be kept by callers.
	 */
	public RoundedImageTextBinding(
		@NonNull ConstraintLayout root,
		@NonNull AppCompatImageView secondImage,
		@NonNull AppCompatImageView firstImage,
		@NonNull RoundedImageView roundedImage,
		@NonNull AppCompatTextView titleText
	) {
		this.root = root;
		this.secondImage = secondImage;
		this.roundedImage = roundedImage;
		this.titleText = titleText;
		this.firstImage = firstImage;
	}

	@Override
	@NonNull
	public View getRoot() {
		return root;
	}
}

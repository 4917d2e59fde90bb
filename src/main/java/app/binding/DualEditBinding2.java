package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import n4.a_2;

/**
 * 2 つの入力欄、ボタン、画像、テキストを持つレイアウトの binding である。
 */
public final class DualEditBinding2 implements a_2 {
	/**
	 * Binding for a layout with two input fields, a send button, an image, a text and a container.
	 */
	@NonNull
	public final ConstraintLayout root;

	@NonNull
	public final AppCompatTextView hintText;

	@NonNull
	public final AppCompatEditText bodyInput;

	@NonNull
	public final AppCompatEditText titleInput;

	@NonNull
	public final AppCompatImageView iconImage;

	@NonNull
	public final AppCompatImageButton sendButton;

	@NonNull
	public final ConstraintLayout container;

	/**
	 * bodyInput must come before titleInput. Both are AppCompatEditText, so a swap compiles and
	 * exchanges what the two fields read. root must be first and container last, since both are
	 * ConstraintLayout.
	 */
	public DualEditBinding2(
		@NonNull ConstraintLayout root,
		@NonNull AppCompatEditText bodyInput,
		@NonNull AppCompatEditText titleInput,
		@NonNull AppCompatImageButton sendButton,
		@NonNull AppCompatImageView iconImage,
		@NonNull AppCompatTextView hintText,
		@NonNull ConstraintLayout container
	) {
		this.root = root;
		this.hintText = hintText;
		this.bodyInput = bodyInput;
		this.titleInput = titleInput;
		this.iconImage = iconImage;
		this.sendButton = sendButton;
		this.container = container;
	}

	@Override
	@NonNull
	public View getRoot() {
		return root;
	}
}

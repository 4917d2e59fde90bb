package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.makeramen.roundedimageview.RoundedImageView;

import n4.a_2;

/**
 * 入力欄、ボタン、RoundedImageView、2 つのテキストを持つレイアウトの binding である。
 */
public final class EditRoundedBinding implements a_2 {
	/**
	 * Binding for a layout with an input field, a send button, an avatar, two texts and a divider.
	 */
	@NonNull
	public final ConstraintLayout root;

	@NonNull
	public final ConstraintLayout container;

	@NonNull
	public final AppCompatEditText inputField;

	@NonNull
	public final AppCompatTextView nameText;

	@NonNull
	public final AppCompatImageButton sendButton;

	@NonNull
	public final AppCompatTextView timeText;

	@NonNull
	public final RoundedImageView avatarImage;

	@NonNull
	public final View divider;

	/**
	 * Two ConstraintLayouts are taken, root first and container last. nameText and timeText share
	 * a type and must stay in this order; a swap compiles silently.
	 */
	public EditRoundedBinding(
		@NonNull ConstraintLayout root,
		@NonNull AppCompatEditText inputField,
		@NonNull AppCompatImageButton sendButton,
		@NonNull RoundedImageView avatarImage,
		@NonNull AppCompatTextView nameText,
		@NonNull AppCompatTextView timeText,
		@NonNull View divider,
		@NonNull ConstraintLayout container
	) {
		// Assignment order does not matter; every final field is set exactly once.
		this.root = root;
		this.container = container;
		this.inputField = inputField;
		this.nameText = nameText;
		this.sendButton = sendButton;
		this.timeText = timeText;
		this.avatarImage = avatarImage;
		this.divider = divider;
	}

	@Override
	@NonNull
	public View getRoot() {
		return root;
	}
}

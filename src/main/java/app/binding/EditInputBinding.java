package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import n4.a_2;

/**
 * 入力欄、ボタン、テキストを持つレイアウトの binding である。
 */
public final class EditInputBinding implements a_2 {
	/**
	 * Binding for a layout with an input field, a send button, a hint text and an inner container.
	 */
	@NonNull
	public final ConstraintLayout root;

	@NonNull
	public final AppCompatEditText inputField;

	@NonNull
	public final AppCompatImageButton sendButton;

	@NonNull
	public final AppCompatTextView hintText;

	@NonNull
	public final ConstraintLayout container;

	/**
	 * root and container are both ConstraintLayout. Passing them in the wrong order compiles, but
	 * would bind getRoot to the inner view.
	 */
	public EditInputBinding(
		@NonNull ConstraintLayout root,
		@NonNull AppCompatEditText inputField,
		@NonNull AppCompatImageButton sendButton,
		@NonNull AppCompatTextView hintText,
		@NonNull ConstraintLayout container
	) {
		this.root = root;
		this.inputField = inputField;
		this.sendButton = sendButton;
		this.hintText = hintText;
		this.container = container;
	}

	@Override
	@NonNull
	public View getRoot() {
		return root;
	}
}

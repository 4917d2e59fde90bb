package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import n4.a_2;

/**
 * ボタン、入力欄、画像、画像ボタンを持つレイアウトの binding である。
 */
public final class EditImageBinding implements a_2 {
	/**
	 * Binding for a layout with a button, an input field, an image, an image button and two inner
	 * ConstraintLayouts.
	 */
	@NonNull
	public final ConstraintLayout root;

	@NonNull
	public final ConstraintLayout container;

	@NonNull
	public final AppCompatButton actionButton;

	@NonNull
	public final AppCompatEditText inputField;

	@NonNull
	public final AppCompatImageView iconImage;

	@NonNull
	public final AppCompatImageButton closeButton;

	@NonNull
	public final ConstraintLayout panel;

	/**
	 * Three ConstraintLayouts are taken: root first, container third and panel last. A misordered
	 * call compiles and makes getRoot or either field point at the wrong layout.
	 */
	public EditImageBinding(
		@NonNull ConstraintLayout root,
		@NonNull AppCompatButton actionButton,
		@NonNull ConstraintLayout container,
		@NonNull AppCompatEditText inputField,
		@NonNull AppCompatImageView iconImage,
		@NonNull AppCompatImageButton closeButton,
		@NonNull ConstraintLayout panel
	) {
		this.root = root;
		this.container = container;
		this.actionButton = actionButton;
		this.inputField = inputField;
		this.iconImage = iconImage;
		this.closeButton = closeButton;
		this.panel = panel;
	}

	@Override
	@NonNull
	public View getRoot() {
		return root;
	}
}

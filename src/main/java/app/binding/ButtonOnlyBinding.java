package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import n4.a_2;

/**
 * ボタンのみを持つレイアウトの binding である。
 */
public final class ButtonOnlyBinding implements a_2 {
	/**
	 * Binding for a layout with only a button.
	 */
	@NonNull
	public final ConstraintLayout root;

	@NonNull
	public final AppCompatButton actionButton;

	/**
	 * The root is kept separately from the button so getRoot returns the layout itself.
	 */
	public ButtonOnlyBinding(
		@NonNull ConstraintLayout root,
		@NonNull AppCompatButton actionButton
	) {
		this.root = root;
		this.actionButton = actionButton;
	}

	@Override
	@NonNull
	public View getRoot() {
		return root;
	}
}

package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import n4.a_2;

/**
 * ボタンとテキストを持つレイアウトの binding である。
 */
public final class ButtonTextBinding2 implements a_2 {
	/**
	 * Binding for a layout with one button and one text.
	 */
	@NonNull
	public final ConstraintLayout root;

	@NonNull
	public final AppCompatTextView labelText;

	@NonNull
	public final AppCompatButton actionButton;

	/**
	 * The button comes before the text here, the reverse of field order. Both are distinct types,
	 * so a swap would not compile.
	 */
	public ButtonTextBinding2(
		@NonNull ConstraintLayout root,
		@NonNull AppCompatButton actionButton,
		@NonNull AppCompatTextView labelText
	) {
		this.root = root;
		this.actionButton = actionButton;
		this.labelText = labelText;
	}

	@Override
	@NonNull
	public View getRoot() {
		return root;
	}
}

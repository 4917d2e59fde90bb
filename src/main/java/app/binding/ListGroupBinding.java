package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import n4.a_2;

/**
 * 2 つの Group、RecyclerView、ボタン、テキストを持つレイアウトの binding である。
 */
public final class ListGroupBinding implements a_2 {
	/**
	 * Binding for a layout with two Groups, a RecyclerView, buttons, an image and three texts.
	 */
	@NonNull
	public final ConstraintLayout root;

	@NonNull
	public final AppCompatTextView titleText;

	@NonNull
	public final Group firstGroup;

	@NonNull
	public final AppCompatImageView iconImage;

	@NonNull
	public final AppCompatTextView subtitleText;

	@NonNull
	public final Group secondGroup;

	@NonNull
	public final RecyclerView recyclerView;

	@NonNull
	public final AppCompatButton actionButton;

	@NonNull
	public final AppCompatImageButton deleteButton;

	@NonNull
	public final AppCompatTextView footerText;

	/**
	 * Arguments are grouped by type, not by field order. Pairs of the same type must keep this
	 * order: firstGroup before secondGroup, and titleText, subtitleText, footerText. Swapping any
	 * of them compiles but rebinds the wrong view.
	 */
	public ListGroupBinding(
		@NonNull ConstraintLayout root,
		@NonNull AppCompatButton actionButton,
		@NonNull Group firstGroup,
		@NonNull Group secondGroup,
		@NonNull AppCompatImageButton deleteButton,
		@NonNull AppCompatImageView iconImage,
		@NonNull RecyclerView recyclerView,
		@NonNull AppCompatTextView titleText,
		@NonNull AppCompatTextView subtitleText,
		@NonNull AppCompatTextView footerText
	) {
		// Assignment follows field order, while the parameters follow type order.
		this.root = root;
		this.titleText = titleText;
		this.firstGroup = firstGroup;
		this.iconImage = iconImage;
		this.subtitleText = subtitleText;
		this.secondGroup = secondGroup;
		this.recyclerView = recyclerView;
		this.actionButton = actionButton;
		this.deleteButton = deleteButton;
		this.footerText = footerText;
	}

	@Override
	@NonNull
	public View getRoot() {
		return root;
	}
}

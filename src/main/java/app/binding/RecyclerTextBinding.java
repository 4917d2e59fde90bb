package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import n4.a_2;

/**
 * RecyclerView とテキストを持つレイアウトの binding である。
 */
public final class RecyclerTextBinding implements a_2 {
	/**
	 * Binding for a layout with a RecyclerView and a text.
	 */
	@NonNull
	public final ConstraintLayout root;

	@NonNull
	public final RecyclerView recyclerView;

	@NonNull
	public final AppCompatTextView emptyText;

	/**
	 * All arguments are required. Nothing here switches between the list and the text; callers
	 * decide which one shows.
	 */
	public RecyclerTextBinding(
		@NonNull ConstraintLayout root,
		@NonNull RecyclerView recyclerView,
		@NonNull AppCompatTextView emptyText
	) {
		this.root = root;
		this.recyclerView = recyclerView;
		this.emptyText = emptyText;
	}

	@Override
	@NonNull
	public View getRoot() {
		return root;
	}
}

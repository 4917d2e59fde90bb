/*
 * Keeps the views of one list layout as final fields, so screens can fill and show them without
 * repeated lookups: a content Group, a RecyclerView, and title and count texts. There is no
 * inflate or bind method, so the creator must find and pass each view.
 */
package app.binding;

import androidx.viewbinding.ViewBinding;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;


/**
 * Group、RecyclerView、2 つのテキストを持つレイアウトの binding である。
 */
public final class GroupRecyclerBinding implements ViewBinding {
	@NonNull
	public final ConstraintLayout root;

	/**
	 * A ConstraintLayout Group draws nothing itself; it only applies properties such as visibility
	 * to the views it references.
	 */
	@NonNull
	public final Group contentGroup;

	@NonNull
	public final RecyclerView recyclerView;

	@NonNull
	public final AppCompatTextView titleText;

	@NonNull
	public final AppCompatTextView countText;

	public GroupRecyclerBinding(
		@NonNull ConstraintLayout root,
		@NonNull Group contentGroup,
		@NonNull RecyclerView recyclerView,
		@NonNull AppCompatTextView titleText,
		@NonNull AppCompatTextView countText
	) {
		this.root = root;
		this.contentGroup = contentGroup;
		this.recyclerView = recyclerView;
		this.titleText = titleText;
		this.countText = countText;
	}

	@Override
	@NonNull
	public View getRoot() {
		return root;
	}

}

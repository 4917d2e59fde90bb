/*
 * Connects one layout's views to final fields: a RecyclerView, two Groups, a button, an image
 * button, an icon and three texts. inflate creates the tree from a single layout resource and
 * calls bind. bind resolves nine children by id in a set order and throws on the first one that is
 * absent. Several field names differ from the layout ids they hold, so the id-to-field mapping
 * inside bind is the reference when changing the layout.
 */
package app.binding;

import com.jalnerex.android.obrerel.R;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;


/**
 * 2 つの Group、RecyclerView、ボタン、テキストを持つレイアウトの binding である。
 */
public final class ListGroupBinding implements ViewBinding {
	@NonNull
	public final ConstraintLayout root;

	@NonNull
	public final AppCompatTextView titleText;

	@NonNull
	public final Group footer;

	@NonNull
	public final AppCompatImageView iconImage;

	@NonNull
	public final AppCompatTextView subtitleText;

	@NonNull
	public final Group insertGroup;

	@NonNull
	public final RecyclerView recyclerView;

	@NonNull
	public final AppCompatButton actionButton;

	@NonNull
	public final AppCompatImageButton deleteButton;

	@NonNull
	public final AppCompatTextView footerText;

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
		this.root = root;
		this.titleText = titleText;
		// Constructor order differs from field order: firstGroup is stored as footer and
		// secondGroup as insertGroup. Swapping those two arguments would swap the Groups without
		// any error.
		this.footer = firstGroup;
		this.iconImage = iconImage;
		this.subtitleText = subtitleText;
		this.insertGroup = secondGroup;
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


	@NonNull
	public static ListGroupBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ListGroupBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// Attaching is never done by the inflater, so bind receives the layout root. The parent
		// only supplies layout params and must be non-null when attachToParent is true.
		View root = inflater.inflate(R.layout.fragment_select_board_item, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static ListGroupBinding bind(@NonNull View rootView) {
		// The body of this method is generated in a way you would not otherwise write.
		// This is done to optimize the compiled bytecode for size and performance.
		int id;
		missingId: {
			// The view under btnInsert becomes actionButton, and the one under imgBack becomes
			// deleteButton; field names follow the constructor, not these ids.
			id = R.id.btnInsert;
			AppCompatButton actionButton = ViewBindings.findChildViewById(rootView, id);
			if (actionButton == null) {
				break missingId;
			}

			// grEmpty is kept in the field footer, and grInsert in insertGroup.
			id = R.id.grEmpty;
			Group footer = ViewBindings.findChildViewById(rootView, id);
			if (footer == null) {
				break missingId;
			}

			id = R.id.grInsert;
			Group insertGroup = ViewBindings.findChildViewById(rootView, id);
			if (insertGroup == null) {
				break missingId;
			}

			id = R.id.imgBack;
			AppCompatImageButton deleteButton = ViewBindings.findChildViewById(rootView, id);
			if (deleteButton == null) {
				break missingId;
			}

			id = R.id.imgDetailEmpty;
			AppCompatImageView iconImage = ViewBindings.findChildViewById(rootView, id);
			if (iconImage == null) {
				break missingId;
			}

			id = R.id.recyclerviewProduct;
			RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
			if (recyclerView == null) {
				break missingId;
			}

			// The three texts map as follows: tvProductCount to titleText, tvSelected to
			// subtitleText and tvTitle to footerText.
			id = R.id.tvProductCount;
			AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
			if (titleText == null) {
				break missingId;
			}

			id = R.id.tvSelected;
			AppCompatTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
			if (subtitleText == null) {
				break missingId;
			}

			id = R.id.tvTitle;
			AppCompatTextView footerText = ViewBindings.findChildViewById(rootView, id);
			if (footerText == null) {
				break missingId;
			}

			// Arguments follow the constructor order, not the lookup order. The root cast requires
			// a ConstraintLayout.
			return new ListGroupBinding((ConstraintLayout) rootView, actionButton, footer, insertGroup, deleteButton, iconImage, recyclerView, titleText, subtitleText, footerText);
		}
		// id holds the first lookup that returned null. For example, an absent recyclerviewProduct
		// yields a message ending in id/recyclerviewProduct.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}

package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.jalnerex.android.obrerel.R;

import n4.a_2;
import n4.b_2;

/**
 * ページ要素のリンク行 (item_page_element_link) の binding である。
 */
public final class PageElementLinkBinding implements a_2 {
	/**
	 * Binding for the link row. Only four of the five checked child views are stored.
	 */
	@NonNull
	public final ConstraintLayout rootView;

	@NonNull
	public final AppCompatImageView deleteImage;

	@NonNull
	public final AppCompatImageView dragImage;

	@NonNull
	public final AppCompatTextView editText;

	@NonNull
	public final AppCompatTextView headlineText;

	/**
	 * deleteImage and dragImage share a type, as do editText and headlineText. The order must
	 * match the constructor, because inflate relies on it.
	 */
	public PageElementLinkBinding(
		@NonNull ConstraintLayout rootView,
		@NonNull AppCompatImageView deleteImage,
		@NonNull AppCompatImageView dragImage,
		@NonNull AppCompatTextView editText,
		@NonNull AppCompatTextView headlineText
	) {
		this.rootView = rootView;
		this.deleteImage = deleteImage;
		this.dragImage = dragImage;
		this.editText = editText;
		this.headlineText = headlineText;
	}

	@Override
	@NonNull
	public View getRoot() {
		return rootView;
	}

	/**
	 * Inflates one link row without attaching it, since RecyclerView attaches item views itself.
	 * Throws NullPointerException naming the first required ID not found, with lookups run in the
	 * order shown.
	 */
	@NonNull
	public static PageElementLinkBinding inflate(
		@NonNull LayoutInflater inflater, RecyclerView parent
	) {
		View root = inflater.inflate(R.layout.item_page_element_link, parent, false);
		// Set just before each lookup, so the error path reports the view whose lookup returned
		// null.
		int id;
		missingId:
		{
			id = R.id.imgDelete;
			AppCompatImageView deleteImage = (AppCompatImageView) b_2.b(R.id.imgDelete, root);
			if (deleteImage == null) {
				break missingId;
			}

			id = R.id.imgDraggable;
			AppCompatImageView dragImage =
				(AppCompatImageView) b_2.b(R.id.imgDraggable, root);
			if (dragImage == null) {
				break missingId;
			}

			// imgLink is required but not kept. Its lookup only makes inflation fail when the view
			// is missing.
			id = R.id.imgLink;
			AppCompatImageView link = (AppCompatImageView) b_2.b(R.id.imgLink, root);
			if (link == null) {
				break missingId;
			}

			id = R.id.tvEdit;
			AppCompatTextView editText = (AppCompatTextView) b_2.b(R.id.tvEdit, root);
			if (editText == null) {
				break missingId;
			}

			id = R.id.tvHeadline;
			AppCompatTextView headlineText =
				(AppCompatTextView) b_2.b(R.id.tvHeadline, root);
			if (headlineText == null) {
				break missingId;
			}

			// The cast assumes the layout's top view is a ConstraintLayout; any other type throws
			// ClassCastException here.
			return
				new PageElementLinkBinding(
					(ConstraintLayout) root,
					deleteImage,
					dragImage,
					editText,
					headlineText);
		}
		// Reachable only via break missingId. getResourceName gives the readable ID for the
		// message.
		String missingId = root.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}

/*
 * Binds a link row: two images held as imgDelete and imgDraggable, plus the tvEdit and headline
 * texts. The two-argument inflate resolves five child ids and keeps four. bind, which the
 * three-argument inflate uses, resolves and keeps the same four. Both paths walk their ids in
 * order, set id before each search, and throw a NullPointerException naming the first missing
 * view.
 */
package app.binding;

import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.jalnerex.android.obrerel.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * ページ要素のリンク行 (item_page_element_link) の binding である。
 */
public final class PageElementLinkBinding implements ViewBinding {
	@NonNull
	public final ConstraintLayout rootView;

	@NonNull
	public final AppCompatImageView imgDelete;

	@NonNull
	public final AppCompatImageView imgDraggable;

	@NonNull
	public final AppCompatTextView tvEdit;

	@NonNull
	public final AppCompatTextView headlineText;

	public PageElementLinkBinding(
		@NonNull ConstraintLayout rootView,
		@NonNull AppCompatImageView deleteImage,
		@NonNull AppCompatImageView dragImage,
		@NonNull AppCompatTextView editText,
		@NonNull AppCompatTextView headlineText
	) {
		this.rootView = rootView;
		// Parameters use descriptive names but fields keep the layout ids: deleteImage goes to
		// imgDelete, dragImage to imgDraggable and editText to tvEdit.
		this.imgDelete = deleteImage;
		this.imgDraggable = dragImage;
		this.tvEdit = editText;
		this.headlineText = headlineText;
	}

	@Override
	@NonNull
	public View getRoot() {
		return rootView;
	}

	@NonNull
	public static PageElementLinkBinding inflate(
		@NonNull LayoutInflater inflater, ViewGroup parent
	) {
		// The row is never attached here; parent, which may be null, only supplies layout params,
		// and the caller must add the root.
		View root = inflater.inflate(R.layout.item_page_element_link, parent, false);
		int id;
		missingId:
		{
			id = R.id.imgDelete;
			AppCompatImageView deleteImage = (AppCompatImageView) ViewBindings.findChildViewById(root, R.id.imgDelete);
			if (deleteImage == null) {
				break missingId;
			}

			id = R.id.imgDraggable;
			AppCompatImageView dragImage =
				(AppCompatImageView) ViewBindings.findChildViewById(root, R.id.imgDraggable);
			if (dragImage == null) {
				break missingId;
			}

			// imgLink must exist for this path to succeed, yet it is not stored; bind below does
			// not require it at all.
			id = R.id.imgLink;
			AppCompatImageView link = (AppCompatImageView) ViewBindings.findChildViewById(root, R.id.imgLink);
			if (link == null) {
				break missingId;
			}

			id = R.id.tvEdit;
			AppCompatTextView editText = (AppCompatTextView) ViewBindings.findChildViewById(root, R.id.tvEdit);
			if (editText == null) {
				break missingId;
			}

			id = R.id.tvHeadline;
			AppCompatTextView headlineText =
				(AppCompatTextView) ViewBindings.findChildViewById(root, R.id.tvHeadline);
			if (headlineText == null) {
				break missingId;
			}

			// The root is cast to ConstraintLayout, so a layout whose top view is another type
			// fails with ClassCastException.
			return
				new PageElementLinkBinding(
					(ConstraintLayout) root,
					deleteImage,
					dragImage,
					editText,
					headlineText);
		}
		// Example: with imgDelete and imgDraggable present but imgLink absent, id holds
		// R.id.imgLink, and the message names that resource.
		String missingId = root.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}

	@NonNull
	public static PageElementLinkBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static PageElementLinkBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// Attaching stays false in the inflater call so bind receives the row root rather than the
		// parent. Attaching on request uses addView, which needs a non-null parent.
		View root = inflater.inflate(R.layout.item_page_element_link, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static PageElementLinkBinding bind(@NonNull View rootView) {
		// The body of this method is generated in a way you would not otherwise write.
		// This is done to optimize the compiled bytecode for size and performance.
		int id;
		missingId: {
			id = R.id.imgDelete;
			AppCompatImageView imgDelete = ViewBindings.findChildViewById(rootView, id);
			if (imgDelete == null) {
				break missingId;
			}

			id = R.id.imgDraggable;
			AppCompatImageView imgDraggable = ViewBindings.findChildViewById(rootView, id);
			if (imgDraggable == null) {
				break missingId;
			}

			id = R.id.tvEdit;
			AppCompatTextView tvEdit = ViewBindings.findChildViewById(rootView, id);
			if (tvEdit == null) {
				break missingId;
			}

			id = R.id.tvHeadline;
			AppCompatTextView headlineText = ViewBindings.findChildViewById(rootView, id);
			if (headlineText == null) {
				break missingId;
			}

			// Argument order matches the constructor: delete image, drag image, edit text, then
			// headline.
			return new PageElementLinkBinding((ConstraintLayout) rootView, imgDelete, imgDraggable, tvEdit, headlineText);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}

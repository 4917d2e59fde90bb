/*
 * Binds the item_page_element_pdf layout to two images, imgDelete and imgDraggable, and two texts,
 * tvHeadline and tvEdit, under a ConstraintLayout root. inflate builds the view and hands it to
 * bind, which looks up the four children and passes them to the constructor in the order of its
 * parameters. Unlike the bindings with a viewRoot field, the root here is the only container held.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;


/**
 * 2 つの画像と 2 つのテキストを持つレイアウトの binding である。
 */
public final class ItemPageElementPdfBinding implements ViewBinding {
	/**
	 * Binding for a layout with two images and two texts.
	 */
	@NonNull
	public final ConstraintLayout root;

	@NonNull
	public final AppCompatImageView imgDelete;

	@NonNull
	public final AppCompatImageView imgDraggable;

	@NonNull
	public final AppCompatTextView tvHeadline;

	@NonNull
	public final AppCompatTextView tvEdit;

	/**
	 * leftImage comes before rightImage, and titleText before subtitleText. Each pair shares a
	 * type, so a misordered call compiles and silently swaps content.
	 */
	public ItemPageElementPdfBinding(
		@NonNull ConstraintLayout root,
		@NonNull AppCompatImageView leftImage,
		@NonNull AppCompatImageView rightImage,
		@NonNull AppCompatTextView titleText,
		@NonNull AppCompatTextView subtitleText
	) {
		this.root = root;
		// leftImage fills imgDelete and rightImage fills imgDraggable, and bind passes them in
		// that order.
		this.imgDelete = leftImage;
		this.imgDraggable = rightImage;
		this.tvHeadline = titleText;
		this.tvEdit = subtitleText;
	}

	@Override
	@NonNull
	public View getRoot() {
		return root;
	}


	@NonNull
	public static ItemPageElementPdfBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ItemPageElementPdfBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// false keeps the return value as the new root for bind. true would return the parent.
		View root = inflater.inflate(R.layout.item_page_element_pdf, parent, false);
		// A true flag requires a non-null parent.
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static ItemPageElementPdfBinding bind(@NonNull View rootView) {
		// The body of this method is generated in a way you would not otherwise write.
		// This is done to optimize the compiled bytecode for size and performance.
		int id;
		// id records each lookup before it runs, so a break leaves the failing id for the message.
		// With tvHeadline and tvEdit both absent, only tvHeadline is reported.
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

			id = R.id.tvHeadline;
			AppCompatTextView tvHeadline = ViewBindings.findChildViewById(rootView, id);
			if (tvHeadline == null) {
				break missingId;
			}

			id = R.id.tvEdit;
			AppCompatTextView tvEdit = ViewBindings.findChildViewById(rootView, id);
			if (tvEdit == null) {
				break missingId;
			}

			// The root cast throws ClassCastException if the layout's root is not a
			// ConstraintLayout.
			return new ItemPageElementPdfBinding((ConstraintLayout) rootView, imgDelete, imgDraggable, tvHeadline, tvEdit);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}

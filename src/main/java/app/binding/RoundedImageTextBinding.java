/*
 * Binds one row layout's imgDraggable and imgDelete images, its rounded imgPageElement and its
 * tvEdit text to final fields. inflate builds the row from one layout resource and passes the root
 * to bind. bind looks up the four children by id and throws on the first absent one with its
 * resource name; otherwise it builds the binding.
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

import com.makeramen.roundedimageview.RoundedImageView;


/**
 * 2 つの画像、RoundedImageView、テキストを持つレイアウトの binding である。
 */
public final class RoundedImageTextBinding implements ViewBinding {
	@NonNull
	public final ConstraintLayout root;

	@NonNull
	public final AppCompatImageView imgDraggable;

	@NonNull
	public final RoundedImageView imgPageElement;

	@NonNull
	public final AppCompatTextView tvEdit;

	@NonNull
	public final AppCompatImageView imgDelete;

	public RoundedImageTextBinding(
		@NonNull ConstraintLayout root,
		@NonNull AppCompatImageView secondImage,
		@NonNull AppCompatImageView firstImage,
		@NonNull RoundedImageView roundedImage,
		@NonNull AppCompatTextView titleText
	) {
		this.root = root;
		// Argument positions and fields cross: secondImage fills imgDraggable and firstImage fills
		// imgDelete, which is why bind passes imgDraggable before imgDelete.
		this.imgDraggable = secondImage;
		this.imgPageElement = roundedImage;
		this.tvEdit = titleText;
		this.imgDelete = firstImage;
	}

	@Override
	@NonNull
	public View getRoot() {
		return root;
	}


	@NonNull
	public static RoundedImageTextBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static RoundedImageTextBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// Attaching is left false so bind gets the row root. With attachToParent true, parent must
		// be non-null for addView.
		View root = inflater.inflate(R.layout.item_page_element_image, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static RoundedImageTextBinding bind(@NonNull View rootView) {
		// The body of this method is generated in a way you would not otherwise write.
		// This is done to optimize the compiled bytecode for size and performance.
		int id;
		missingId: {
			// The lookup order imgDraggable, imgDelete, imgPageElement, tvEdit decides which id
			// the exception reports when several views are missing: the first one in this order.
			id = R.id.imgDraggable;
			AppCompatImageView imgDraggable = ViewBindings.findChildViewById(rootView, id);
			if (imgDraggable == null) {
				break missingId;
			}

			id = R.id.imgDelete;
			AppCompatImageView imgDelete = ViewBindings.findChildViewById(rootView, id);
			if (imgDelete == null) {
				break missingId;
			}

			id = R.id.imgPageElement;
			RoundedImageView imgPageElement = ViewBindings.findChildViewById(rootView, id);
			if (imgPageElement == null) {
				break missingId;
			}

			id = R.id.tvEdit;
			AppCompatTextView tvEdit = ViewBindings.findChildViewById(rootView, id);
			if (tvEdit == null) {
				break missingId;
			}

			// The root cast needs a ConstraintLayout at the top of the layout; any other type
			// throws ClassCastException.
			return new RoundedImageTextBinding((ConstraintLayout) rootView, imgDraggable, imgDelete, imgPageElement, tvEdit);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}

/*
 * Binds the seven child views of the fragment_create_image layout to typed fields, and keeps the
 * view passed to bind as root. Both inflate overloads inflate the layout detached, optionally add
 * it to a parent and call bind. bind searches for each ID in order, throws naming the first
 * missing one, and builds the binding if all are found.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.makeramen.roundedimageview.RoundedImageView;


/**
 * 入力欄、ボタン、RoundedImageView、2 つのテキストを持つレイアウトの binding である。
 */
public final class FragmentCreateImageBinding implements ViewBinding {
	/**
	 * Binding for a layout with an input field, a send button, an avatar, two texts and a divider.
	 */
	@NonNull
	public final ConstraintLayout root;

	@NonNull
	public final ConstraintLayout container;

	@NonNull
	public final AppCompatEditText edtTitle;

	@NonNull
	public final AppCompatTextView tvDone;

	@NonNull
	public final AppCompatImageButton imgClose;

	@NonNull
	public final AppCompatTextView tvReplace;

	@NonNull
	public final RoundedImageView imgProduct;

	@NonNull
	public final View viewImageMaxHeight;

	/**
	 * Two ConstraintLayouts are taken, root first and container last. nameText and timeText share
	 * a type and must stay in this order; a swap compiles silently.
	 */
	public FragmentCreateImageBinding(
		@NonNull ConstraintLayout root,
		@NonNull AppCompatEditText inputField,
		@NonNull AppCompatImageButton sendButton,
		@NonNull RoundedImageView avatarImage,
		@NonNull AppCompatTextView nameText,
		@NonNull AppCompatTextView timeText,
		@NonNull View divider,
		@NonNull ConstraintLayout container
	) {
		// Assignment order does not matter; every final field is set exactly once.
		this.root = root;
		this.container = container;
		this.edtTitle = inputField;
		// nameText, the fifth parameter, becomes tvDone and timeText becomes tvReplace; bind
		// passes tvDone and then tvReplace in those slots.
		this.tvDone = nameText;
		this.imgClose = sendButton;
		this.tvReplace = timeText;
		// avatarImage fills imgProduct and divider fills viewImageMaxHeight, a plain View whose
		// narrower type is never checked.
		this.imgProduct = avatarImage;
		this.viewImageMaxHeight = divider;
	}

	@Override
	@NonNull
	public View getRoot() {
		return root;
	}


	@NonNull
	public static FragmentCreateImageBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static FragmentCreateImageBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// attachToRoot false makes inflate return the layout's own root for bind; the addView
		// below runs only when asked and needs a non-null parent.
		View root = inflater.inflate(R.layout.fragment_create_image, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static FragmentCreateImageBinding bind(@NonNull View rootView) {
		// The body of this method is generated in a way you would not otherwise write.
		// This is done to optimize the compiled bytecode for size and performance.
		int id;
		// A missing view breaks out with id still holding its ID. The lookup order here
		// (imgProduct before tvDone) differs from field order but matches the constructor call.
		missingId: {
			id = R.id.edtTitle;
			AppCompatEditText edtTitle = ViewBindings.findChildViewById(rootView, id);
			if (edtTitle == null) {
				break missingId;
			}

			id = R.id.imgClose;
			AppCompatImageButton imgClose = ViewBindings.findChildViewById(rootView, id);
			if (imgClose == null) {
				break missingId;
			}

			id = R.id.imgProduct;
			// The assignment's implicit cast means a view under this ID that is not a
			// RoundedImageView throws ClassCastException instead of breaking out.
			RoundedImageView imgProduct = ViewBindings.findChildViewById(rootView, id);
			if (imgProduct == null) {
				break missingId;
			}

			id = R.id.tvDone;
			AppCompatTextView tvDone = ViewBindings.findChildViewById(rootView, id);
			if (tvDone == null) {
				break missingId;
			}

			id = R.id.tvReplace;
			AppCompatTextView tvReplace = ViewBindings.findChildViewById(rootView, id);
			if (tvReplace == null) {
				break missingId;
			}

			id = R.id.viewImageMaxHeight;
			View viewImageMaxHeight = ViewBindings.findChildViewById(rootView, id);
			if (viewImageMaxHeight == null) {
				break missingId;
			}

			id = R.id.container;
			ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
			if (container == null) {
				break missingId;
			}

			// The cast happens only after all seven lookups pass; a root that is not a
			// ConstraintLayout then throws ClassCastException.
			return new FragmentCreateImageBinding((ConstraintLayout) rootView, edtTitle, imgClose, imgProduct, tvDone, tvReplace, viewImageMaxHeight, container);
		}
		// The numeric ID is resolved to its resource name so the message identifies the missing
		// view.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}

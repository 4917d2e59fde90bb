/*
 * Wraps an inflated create-link layout so callers reach its child views through typed final fields
 * instead of repeated lookups. Either inflate overload builds the view tree from
 * R.layout.fragment_create_link and hands it to bind. bind finds each required child by id, stops
 * at the first one absent and throws with its resource name; otherwise it passes them all to the
 * constructor. The constructor stores each view and also looks up imgPreview itself under root.
 * Fields are set once and never reassigned, so a binding stays tied to the tree it was built from.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;


/**
 * 2 つの入力欄、ボタン、画像、テキストを持つレイアウトの binding である。
 */
public final class FragmentCreateLinkBinding implements ViewBinding {
	/**
	 * Binding for a layout with two input fields, a send button, an image, a text and a container.
	 */
	@NonNull
	public final ConstraintLayout root;

	/**
	 * Receives the constructor's hintText argument; bind supplies the view found under
	 * R.id.tvDone.
	 */
	@NonNull
	public final AppCompatTextView tvDone;

	@NonNull
	public final AppCompatEditText edtLink;

	@NonNull
	public final AppCompatEditText edtTitle;

	@NonNull
	public final AppCompatImageView iconImage;

	/**
	 * Receives the sendButton argument, which bind fills with the view found under R.id.imgClose.
	 */
	@NonNull
	public final AppCompatImageButton imgClose;

	@NonNull
	public final ConstraintLayout container;

	/** The YouTube thumbnail preview, shown under the link. */
	@NonNull
	public final AppCompatImageView imgPreview;

	/**
	 * bodyInput must come before titleInput. Both are AppCompatEditText, so a swap compiles and
	 * exchanges what the two fields read. root must be first and container last, since both are
	 * ConstraintLayout.
	 */
	public FragmentCreateLinkBinding(
		@NonNull ConstraintLayout root,
		@NonNull AppCompatEditText bodyInput,
		@NonNull AppCompatEditText titleInput,
		@NonNull AppCompatImageButton sendButton,
		@NonNull AppCompatImageView iconImage,
		@NonNull AppCompatTextView hintText,
		@NonNull ConstraintLayout container
	) {
		this.root = root;
		this.tvDone = hintText;
		this.edtLink = bodyInput;
		this.edtTitle = titleInput;
		this.iconImage = iconImage;
		this.imgClose = sendButton;
		this.container = container;
		// The only view not passed in: it is looked up here under root, so bind's missing-id
		// checks do not cover it.
		this.imgPreview = root.findViewById(R.id.imgPreview);
	}

	@Override
	@NonNull
	public View getRoot() {
		return root;
	}


	@NonNull
	public static FragmentCreateLinkBinding inflate(@NonNull LayoutInflater inflater) {
		// Same as inflating with no parent and no attaching, so the returned root has no parent
		// until the caller adds it.
		return inflate(inflater, null, false);
	}

	@NonNull
	public static FragmentCreateLinkBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// attachToRoot is always false here, so parent, when given, only supplies layout params.
		// Attaching happens separately below, so bind always receives the inflated layout root
		// rather than the parent.
		View root = inflater.inflate(R.layout.fragment_create_link, parent, false);
		if (attachToParent) {
			// parent must be non-null whenever attachToParent is true.
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static FragmentCreateLinkBinding bind(@NonNull View rootView) {
		// The body of this method is generated in a way you would not otherwise write.
		// This is done to optimize the compiled bytecode for size and performance.
		int id;
		missingId: {
			// id is overwritten before each lookup, so after a break it holds the id that was not
			// found. For example, if edtLink is found but edtTitle is not, id equals R.id.edtTitle
			// when the message is built.
			id = R.id.edtLink;
			AppCompatEditText edtLink = ViewBindings.findChildViewById(rootView, id);
			if (edtLink == null) {
				break missingId;
			}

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

			id = R.id.iconImage;
			AppCompatImageView iconImage = ViewBindings.findChildViewById(rootView, id);
			if (iconImage == null) {
				break missingId;
			}

			id = R.id.tvDone;
			AppCompatTextView tvDone = ViewBindings.findChildViewById(rootView, id);
			if (tvDone == null) {
				break missingId;
			}

			id = R.id.container;
			ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
			if (container == null) {
				break missingId;
			}

			// Arguments follow the constructor's parameter order, not the field order. The cast
			// requires the inflated root to be a ConstraintLayout, otherwise a ClassCastException
			// is thrown.
			return new FragmentCreateLinkBinding((ConstraintLayout) rootView, edtLink, edtTitle, imgClose, iconImage, tvDone, container);
		}
		// Reached only through a break; getResourceName turns the failed id into its full resource
		// name for the exception message.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}

/*
 * Exposes the views of one dialog layout as final fields: a button, an input field, an icon, a
 * close button and two inner ConstraintLayouts. The inflate methods build the view tree from one
 * layout resource and pass its root to bind. bind looks up six children by id in a fixed order and
 * stops at the first absent one with an exception naming that id, so a binding returned by bind
 * has every field set.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;


/**
 * ボタン、入力欄、画像、画像ボタンを持つレイアウトの binding である。
 */
public final class EditImageBinding implements ViewBinding {
	@NonNull
	public final ConstraintLayout root;

	@NonNull
	public final ConstraintLayout container;

	@NonNull
	public final AppCompatButton actionButton;

	@NonNull
	public final AppCompatEditText inputField;

	@NonNull
	public final AppCompatImageView iconImage;

	@NonNull
	public final AppCompatImageButton closeButton;

	@NonNull
	public final ConstraintLayout panel;

	public EditImageBinding(
		@NonNull ConstraintLayout root,
		@NonNull AppCompatButton actionButton,
		@NonNull ConstraintLayout container,
		@NonNull AppCompatEditText inputField,
		@NonNull AppCompatImageView iconImage,
		@NonNull AppCompatImageButton closeButton,
		@NonNull ConstraintLayout panel
	) {
		this.root = root;
		this.container = container;
		this.actionButton = actionButton;
		this.inputField = inputField;
		this.iconImage = iconImage;
		this.closeButton = closeButton;
		this.panel = panel;
	}

	@Override
	@NonNull
	public View getRoot() {
		return root;
	}


	@NonNull
	public static EditImageBinding inflate(@NonNull LayoutInflater inflater) {
		// With a null parent the inflated root is not attached, and the caller must add getRoot()
		// itself.
		return inflate(inflater, null, false);
	}

	@NonNull
	public static EditImageBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// The parent is passed only so the inflater can build layout params that fit it. Attaching
		// stays false so the return value is the layout root, not the parent. When attachToParent
		// is true, the addView below needs a non-null parent.
		View root = inflater.inflate(R.layout.fragment_dialog_page_create_name, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static EditImageBinding bind(@NonNull View rootView) {
		// The body of this method is generated in a way you would not otherwise write.
		// This is done to optimize the compiled bytecode for size and performance.
		int id;
		// Each lookup stores its id before searching. Breaking out of this labeled block therefore
		// leaves the id of the first missing view for the message below.
		missingId: {
			id = R.id.actionButton;
			AppCompatButton actionButton = ViewBindings.findChildViewById(rootView, id);
			if (actionButton == null) {
				break missingId;
			}

			id = R.id.container;
			ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
			if (container == null) {
				break missingId;
			}

			id = R.id.inputField;
			AppCompatEditText inputField = ViewBindings.findChildViewById(rootView, id);
			if (inputField == null) {
				break missingId;
			}

			id = R.id.iconImage;
			AppCompatImageView iconImage = ViewBindings.findChildViewById(rootView, id);
			if (iconImage == null) {
				break missingId;
			}

			id = R.id.closeButton;
			AppCompatImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
			if (closeButton == null) {
				break missingId;
			}

			id = R.id.panel;
			ConstraintLayout panel = ViewBindings.findChildViewById(rootView, id);
			if (panel == null) {
				break missingId;
			}

			// The root must itself be a ConstraintLayout; any other view type fails this cast with
			// ClassCastException.
			return new EditImageBinding((ConstraintLayout) rootView, actionButton, container, inputField, iconImage, closeButton, panel);
		}
		// Example: if every view but panel is found, id still holds R.id.panel, and the message
		// ends with that resource's full name in package:id/panel form.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}

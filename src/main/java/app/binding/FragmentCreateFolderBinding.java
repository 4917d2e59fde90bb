/*
 * Binds the four child views of the fragment_create_folder layout (an edit field, an image button,
 * a text view and an inner ConstraintLayout) to typed fields. Both inflate overloads inflate the
 * layout detached, optionally attach it and pass the root to bind. bind looks up each ID in order
 * and either throws, naming the first missing view, or builds the binding around the given root.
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


/**
 * 入力欄、ボタン、テキストを持つレイアウトの binding である。
 */
public final class FragmentCreateFolderBinding implements ViewBinding {
	/**
	 * Binding for a layout with an input field, a send button, a hint text and an inner container.
	 */
	@NonNull
	public final ConstraintLayout root;

	@NonNull
	public final AppCompatEditText edtFolderName;

	@NonNull
	public final AppCompatImageButton imgClose;

	@NonNull
	public final AppCompatTextView tvDone;

	@NonNull
	public final ConstraintLayout container;

	/**
	 * root and container are both ConstraintLayout. Passing them in the wrong order compiles, but
	 * would bind getRoot to the inner view.
	 */
	public FragmentCreateFolderBinding(
		@NonNull ConstraintLayout root,
		@NonNull AppCompatEditText inputField,
		@NonNull AppCompatImageButton sendButton,
		@NonNull AppCompatTextView hintText,
		@NonNull ConstraintLayout container
	) {
		this.root = root;
		// inputField fills edtFolderName, sendButton fills imgClose and hintText fills tvDone; the
		// names differ, but the order matches bind's call.
		this.edtFolderName = inputField;
		this.imgClose = sendButton;
		this.tvDone = hintText;
		this.container = container;
	}

	@Override
	@NonNull
	public View getRoot() {
		return root;
	}


	@NonNull
	public static FragmentCreateFolderBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static FragmentCreateFolderBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// Inflates with attachToRoot false so the returned view is the layout root that bind
		// casts; addView below then needs a non-null parent.
		View root = inflater.inflate(R.layout.fragment_create_folder, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static FragmentCreateFolderBinding bind(@NonNull View rootView) {
		// The body of this method is generated in a way you would not otherwise write.
		// This is done to optimize the compiled bytecode for size and performance.
		int id;
		// id is set before each lookup, so a break leaves the ID of the first view not found among
		// rootView's descendants.
		missingId: {
			id = R.id.edtFolderName;
			AppCompatEditText edtFolderName = ViewBindings.findChildViewById(rootView, id);
			if (edtFolderName == null) {
				break missingId;
			}

			id = R.id.imgClose;
			AppCompatImageButton imgClose = ViewBindings.findChildViewById(rootView, id);
			if (imgClose == null) {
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

			// The view given to bind is cast and passed first and the found container last; a root
			// that is not a ConstraintLayout throws ClassCastException only after all four lookups
			// succeed.
			return new FragmentCreateFolderBinding((ConstraintLayout) rootView, edtFolderName, imgClose, tvDone, container);
		}
		// getResourceName turns the ID into its resource name for the exception message.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}

/*
 * Wraps the fragment_dialog_keyboard_setup layout so callers get its settings button and its text
 * as typed fields. inflate creates the detached tree and calls bind. bind searches
 * btnGoToSettings, then tvLater, and passes them with the cast root to the constructor. If either
 * id is absent, bind throws a NullPointerException that names the missing resource rather than
 * returning a partial binding.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;


/**
 * ボタンとテキストを持つレイアウトの binding である。
 */
public final class FragmentDialogKeyboardSetupBinding implements ViewBinding {
	/**
	 * Binding for a layout with one button and one text.
	 */
	@NonNull
	public final ConstraintLayout root;

	/**
	 * Set from the constructor's last argument; bind supplies the view found under R.id.tvLater.
	 */
	@NonNull
	public final AppCompatTextView tvLater;

	@NonNull
	public final AppCompatButton btnGoToSettings;

	/**
	 * The button comes before the text here, the reverse of field order. Both are distinct types,
	 * so a swap would not compile.
	 */
	public FragmentDialogKeyboardSetupBinding(
		@NonNull ConstraintLayout root,
		@NonNull AppCompatButton actionButton,
		@NonNull AppCompatTextView labelText
	) {
		this.root = root;
		this.btnGoToSettings = actionButton;
		this.tvLater = labelText;
	}

	@Override
	@NonNull
	public View getRoot() {
		return root;
	}


	@NonNull
	public static FragmentDialogKeyboardSetupBinding inflate(@NonNull LayoutInflater inflater) {
		// Convenience form: null parent and no attach, leaving the caller to add getRoot to a
		// container.
		return inflate(inflater, null, false);
	}

	@NonNull
	public static FragmentDialogKeyboardSetupBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// Passing parent with false still lets it supply layout params while keeping the returned
		// view the layout root that bind expects.
		View root = inflater.inflate(R.layout.fragment_dialog_keyboard_setup, parent, false);
		if (attachToParent) {
			// Requires a non-null parent when attachToParent is true.
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static FragmentDialogKeyboardSetupBinding bind(@NonNull View rootView) {
		// The body of this method is generated in a way you would not otherwise write.
		// This is done to optimize the compiled bytecode for size and performance.
		int id;
		// id is reassigned before each search so that after a break it names the lookup that
		// returned null.
		missingId: {
			id = R.id.btnGoToSettings;
			AppCompatButton btnGoToSettings = ViewBindings.findChildViewById(rootView, id);
			if (btnGoToSettings == null) {
				break missingId;
			}

			id = R.id.tvLater;
			AppCompatTextView tvLater = ViewBindings.findChildViewById(rootView, id);
			if (tvLater == null) {
				break missingId;
			}

			// The root cast assumes the layout's top element is a ConstraintLayout; any other type
			// throws ClassCastException here.
			return new FragmentDialogKeyboardSetupBinding((ConstraintLayout) rootView, btnGoToSettings, tvLater);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}

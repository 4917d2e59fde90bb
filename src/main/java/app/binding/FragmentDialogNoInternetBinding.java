/*
 * Gives typed access to the single button of the fragment_dialog_no_internet layout. inflate
 * yields the root view and passes it to bind. bind looks up btnAllow and either constructs the
 * binding with the cast root or throws NullPointerException naming the missing id.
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
import androidx.constraintlayout.widget.ConstraintLayout;


/**
 * ボタンのみを持つレイアウトの binding である。
 */
public final class FragmentDialogNoInternetBinding implements ViewBinding {
	/**
	 * Binding for a layout with only a button.
	 */
	@NonNull
	public final ConstraintLayout root;

	/**
	 * Filled from the view bind finds under R.id.btnAllow.
	 */
	@NonNull
	public final AppCompatButton btnAllow;

	/**
	 * The root is kept separately from the button so getRoot returns the layout itself.
	 */
	public FragmentDialogNoInternetBinding(
		@NonNull ConstraintLayout root,
		@NonNull AppCompatButton actionButton
	) {
		this.root = root;
		this.btnAllow = actionButton;
	}

	@Override
	@NonNull
	public View getRoot() {
		return root;
	}


	@NonNull
	public static FragmentDialogNoInternetBinding inflate(@NonNull LayoutInflater inflater) {
		// Detached variant: the caller must add getRoot to a container itself.
		return inflate(inflater, null, false);
	}

	@NonNull
	public static FragmentDialogNoInternetBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// Inflated with false so the returned view is always the layout root, whatever the attach
		// flag.
		View root = inflater.inflate(R.layout.fragment_dialog_no_internet, parent, false);
		if (attachToParent) {
			// Needs a non-null parent when attachToParent is true.
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static FragmentDialogNoInternetBinding bind(@NonNull View rootView) {
		// The body of this method is generated in a way you would not otherwise write.
		// This is done to optimize the compiled bytecode for size and performance.
		int id;
		// With one required child the labeled block has a single exit; id stays R.id.btnAllow when
		// it breaks.
		missingId: {
			id = R.id.btnAllow;
			AppCompatButton btnAllow = ViewBindings.findChildViewById(rootView, id);
			if (btnAllow == null) {
				break missingId;
			}

			// Throws ClassCastException if the root is not a ConstraintLayout.
			return new FragmentDialogNoInternetBinding((ConstraintLayout) rootView, btnAllow);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}

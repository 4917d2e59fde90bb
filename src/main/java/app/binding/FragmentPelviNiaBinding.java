/*
 * Binds the fragment_emoji_change layout: a root ConstraintLayout with four required children,
 * namely a list, two texts and a plain view. inflate hands the new tree to bind. bind resolves the
 * children by id and throws on the first missing one; only when all are found does the constructor
 * store them in final fields.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;


/**
 * RecyclerView とテキストを持つレイアウトの binding である。
 */
public final class FragmentPelviNiaBinding implements ViewBinding {
	/**
	 * Binding for a layout with a RecyclerView and a text.
	 */
	@NonNull
	public final ConstraintLayout root;

	@NonNull
	public final RecyclerView recyclerViewBackground;

	@NonNull
	public final AppCompatTextView tvChangeEmoji;

	@NonNull
	public final View view;

	@NonNull
	public final AppCompatTextView tvEmoji;

	/**
	 * All arguments are required. Nothing here switches between the list and the text; callers
	 * decide which one shows.
	 */
	public FragmentPelviNiaBinding(
		@NonNull ConstraintLayout root,
		@NonNull RecyclerView recyclerView,
		@NonNull AppCompatTextView emptyText,
		@NonNull View view,
		@NonNull AppCompatTextView tvEmoji
	) {
		this.root = root;
		this.recyclerViewBackground = recyclerView;
		// The argument named emptyText ends up in tvChangeEmoji. The mapping is by position, so
		// only argument order decides which field holds which view.
		this.tvChangeEmoji = emptyText;
		this.view = view;
		this.tvEmoji = tvEmoji;
	}

	@Override
	@NonNull
	public View getRoot() {
		return root;
	}


	@NonNull
	public static FragmentPelviNiaBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static FragmentPelviNiaBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// The layout inflated here is fragment_emoji_change. Only the parent's layout params are
		// used; attaching happens below.
		View root = inflater.inflate(R.layout.fragment_emoji_change, parent, false);
		if (attachToParent) {
			// When attachToParent is true, parent must be non-null because it receives the root.
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static FragmentPelviNiaBinding bind(@NonNull View rootView) {
		// The body of this method is generated in a way you would not otherwise write.
		// This is done to optimize the compiled bytecode for size and performance.
		int id;
		missingId: {
			id = R.id.recyclerViewBackground;
			RecyclerView recyclerViewBackground = ViewBindings.findChildViewById(rootView, id);
			if (recyclerViewBackground == null) {
				break missingId;
			}

			id = R.id.tvChangeEmoji;
			AppCompatTextView tvChangeEmoji = ViewBindings.findChildViewById(rootView, id);
			if (tvChangeEmoji == null) {
				break missingId;
			}

			// This child is looked up as a plain View, so any widget type with this id satisfies
			// the check.
			id = R.id.view;
			View view = ViewBindings.findChildViewById(rootView, id);
			if (view == null) {
				break missingId;
			}

			id = R.id.tvEmoji;
			AppCompatTextView tvEmoji = ViewBindings.findChildViewById(rootView, id);
			if (tvEmoji == null) {
				break missingId;
			}

			// The root is cast, so this throws ClassCastException if the layout's top view is not
			// a ConstraintLayout.
			return new FragmentPelviNiaBinding((ConstraintLayout) rootView, recyclerViewBackground, tvChangeEmoji, view,
					tvEmoji);
		}
		// For example, if the list is found but tvChangeEmoji is not, id is R.id.tvChangeEmoji
		// here and its resource name forms the message.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}

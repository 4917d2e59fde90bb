/*
 * Wraps the inflated category-button layout, exposing its root ConstraintLayout, an image view and
 * a RecyclerView as final fields. The inflate overloads build the tree from
 * R.layout.fragment_create_page_button and delegate to bind. bind requires both children and
 * throws a NullPointerException naming the first missing id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;


/**
 * 画像と RecyclerView を持つレイアウトの binding である。
 */
public final class FragmentCreatePageButtonBinding implements ViewBinding {
	/**
	 * Binding for a layout with one image and a RecyclerView.
	 */
	@NonNull
	public final ConstraintLayout root;

	@NonNull
	public final AppCompatImageView imgClose;

	@NonNull
	public final RecyclerView recyclerViewCategoryButton;

	/**
	 * Both children are required. getRoot returns root, not either child.
	 */
	public FragmentCreatePageButtonBinding(
		@NonNull ConstraintLayout root,
		@NonNull AppCompatImageView iconImage,
		@NonNull RecyclerView recyclerView
	) {
		this.root = root;
		// The iconImage parameter feeds imgClose; bind passes the view found under R.id.imgClose
		// here.
		this.imgClose = iconImage;
		this.recyclerViewCategoryButton = recyclerView;
	}

	@Override
	@NonNull
	public View getRoot() {
		return root;
	}


	@NonNull
	public static FragmentCreatePageButtonBinding inflate(@NonNull LayoutInflater inflater) {
		// Shorthand for no parent and no attaching; placing the returned root is left to the
		// caller.
		return inflate(inflater, null, false);
	}

	@NonNull
	public static FragmentCreatePageButtonBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// Inflated without attaching so that bind always gets the layout's own root. Attaching
		// happens only afterwards, and only when requested.
		View root = inflater.inflate(R.layout.fragment_create_page_button, parent, false);
		if (attachToParent) {
			// A null parent with attachToParent true fails here, before bind runs.
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static FragmentCreatePageButtonBinding bind(@NonNull View rootView) {
		// The body of this method is generated in a way you would not otherwise write.
		// This is done to optimize the compiled bytecode for size and performance.
		int id;
		missingId: {
			// Lookups run in this order, so when both children are missing the exception names
			// imgClose, the first one checked.
			id = R.id.imgClose;
			AppCompatImageView imgClose = ViewBindings.findChildViewById(rootView, id);
			if (imgClose == null) {
				break missingId;
			}

			id = R.id.recyclerViewCategoryButton;
			RecyclerView recyclerViewCategoryButton = ViewBindings.findChildViewById(rootView, id);
			if (recyclerViewCategoryButton == null) {
				break missingId;
			}

			// Throws ClassCastException if the root of the layout is not a ConstraintLayout.
			return new FragmentCreatePageButtonBinding((ConstraintLayout) rootView, imgClose, recyclerViewCategoryButton);
		}
		// id still holds whichever lookup failed, and its resource name becomes part of the
		// message.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}

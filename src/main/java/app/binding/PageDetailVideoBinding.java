package app.binding;

import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.jalnerex.android.obrerel.R;
import com.makeramen.roundedimageview.RoundedImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for the item_page_detail_video row. The static inflate method is its only shown source
 * of instances.
 */
public final class PageDetailVideoBinding implements ViewBinding {
	@NonNull
	public final ConstraintLayout rootView;
	@NonNull
	public final ConstraintLayout container;

	@NonNull
	public final RoundedImageView imgVideoPageElement;

	@NonNull
	public final ProgressBar progress;

	/**
	 * container is listed last here but declared before imgVideoPageElement. When built by
	 * inflate, container and rootView are the same object.
	 */
	public PageDetailVideoBinding(
		@NonNull ConstraintLayout rootView,
		@NonNull RoundedImageView imgVideoPageElement,
		@NonNull ProgressBar progress,
		@NonNull ConstraintLayout container
	) {
		this.rootView = rootView;
		this.imgVideoPageElement = imgVideoPageElement;
		this.progress = progress;
		this.container = container;
	}

	@Override
	@NonNull
	public View getRoot() {
		return rootView;
	}

	/**
	 * Inflates one row for the given RecyclerView. The parent is passed only for layout params and
	 * is not attached (false), because RecyclerView adds item views itself.
	 */
	@NonNull
	public static PageDetailVideoBinding inflate(
		@NonNull LayoutInflater inflater, ViewGroup parent
	) {
		View root = inflater.inflate(R.layout.item_page_detail_video, parent, false);
		// Holds the ID of the lookup in progress, so a break names exactly the view that was
		// missing.
		int id;
		missingId:
		{
			// imgPlay is looked up only to make sure it exists. It is not stored, so removing it
			// from the layout still makes inflate throw.
			id = R.id.imgPlay;
			AppCompatImageView imgPlay = (AppCompatImageView) ViewBindings.findChildViewById(root, R.id.imgPlay);
			if (imgPlay == null) {
				break missingId;
			}

			id = R.id.imgVideoPageElement;
			RoundedImageView imgVideoPageElement =
				(RoundedImageView) ViewBindings.findChildViewById(root, R.id.imgVideoPageElement);
			if (imgVideoPageElement == null) {
				break missingId;
			}

			id = R.id.progress;
			ProgressBar progress = (ProgressBar) ViewBindings.findChildViewById(root, R.id.progress);
			if (progress == null) {
				break missingId;
			}

			// Same object as root. Both fields point at the layout's top-level view.
			ConstraintLayout container = (ConstraintLayout) root;

			return
				new PageDetailVideoBinding(
					(ConstraintLayout) root, imgVideoPageElement, progress, container);
		}
		// Reached only through a break. It turns the numeric ID into its resource name so the
		// message reads as a view ID rather than a number.
		String missingId = root.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}

	@NonNull
	public static PageDetailVideoBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static PageDetailVideoBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		View root = inflater.inflate(R.layout.item_page_detail_video, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static PageDetailVideoBinding bind(@NonNull View rootView) {
		// The body of this method is generated in a way you would not otherwise write.
		// This is done to optimize the compiled bytecode for size and performance.
		int id;
		missingId: {
			id = R.id.imgVideoPageElement;
			RoundedImageView imgVideoPageElement = ViewBindings.findChildViewById(rootView, id);
			if (imgVideoPageElement == null) {
				break missingId;
			}

			id = R.id.progress;
			ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
			if (progress == null) {
				break missingId;
			}

			id = R.id.container;
			ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
			if (container == null) {
				break missingId;
			}

			return new PageDetailVideoBinding((ConstraintLayout) rootView, imgVideoPageElement, progress, container);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}

/*
 * Binds the keyboard set-up layout, which has two ConstraintLayouts, an animation view, a
 * back-press-aware input, two Groups, an image, a RecyclerView, three texts and two plain views,
 * into final fields. inflate creates the tree from R.layout.fragment_set_up_keyboard and calls
 * bind. bind resolves twelve children by id and passes them, together with the root, to a
 * thirteen-parameter constructor whose parameter names differ from both the field names and the
 * ids. Several fields therefore carry values found under other ids. Any missing child stops
 * binding with a NullPointerException naming its id.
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
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.jalnerex.android.obrerel.ui.widget.BackPressAwareEditTextView;


/**
 * LottieAnimationView、入力欄、Group、RecyclerView を持つレイアウトの binding である。
 */
public final class FragmentSetUpKeyboardBinding implements ViewBinding {
	/**
	 * Binding for a layout with an animation view, a search input, Groups, a RecyclerView, texts
	 * and dividers.
	 */
	@NonNull
	public final ConstraintLayout root;

	/**
	 * This is a separate ConstraintLayout found under R.id.viewRoot beneath the root, not the root
	 * itself; root is the view given to bind.
	 */
	@NonNull
	public final ConstraintLayout viewRoot;

	@NonNull
	public final AppCompatTextView tvDone;

	@NonNull
	public final BackPressAwareEditTextView edtDemo;

	@NonNull
	public final LottieAnimationView animationCheck;

	@NonNull
	public final AppCompatTextView tvTitleDemo;

	/**
	 * Filled from the view found under R.id.firstGroup. groupDemo below comes from
	 * R.id.secondGroup, so the two Groups are told apart only by this order.
	 */
	@NonNull
	public final Group groupSetUp;

	@NonNull
	public final AppCompatImageView imgSend;

	@NonNull
	public final AppCompatTextView tvDescDemo;

	@NonNull
	public final Group groupDemo;

	@NonNull
	public final RecyclerView recyclerViewSnapDemo;

	/**
	 * Filled from the plain View found under R.id.topDivider, passed as the topDivider argument.
	 */
	@NonNull
	public final View viewDisplayEdt;

	@NonNull
	public final View bottomDivider;

	/**
	 * Thirteen required views, grouped by type. The order within each group carries meaning:
	 * firstGroup before secondGroup, titleText, subtitleText, footerText, then topDivider,
	 * bottomDivider, and root first with container last. Same-type swaps compile but bind the
	 * wrong view. searchInput is the project's BackPressAwareEditTextView, not a plain edit text.
	 */
	public FragmentSetUpKeyboardBinding(
		@NonNull ConstraintLayout root,
		@NonNull LottieAnimationView animationView,
		@NonNull BackPressAwareEditTextView searchInput,
		@NonNull Group firstGroup,
		@NonNull Group secondGroup,
		@NonNull AppCompatImageView iconImage,
		@NonNull RecyclerView recyclerView,
		@NonNull AppCompatTextView titleText,
		@NonNull AppCompatTextView subtitleText,
		@NonNull AppCompatTextView footerText,
		@NonNull View topDivider,
		@NonNull View bottomDivider,
		@NonNull ConstraintLayout container
	) {
		// The remapping: footerText goes to tvDone, subtitleText to tvDescDemo, iconImage to
		// imgSend, topDivider to viewDisplayEdt and container to viewRoot. The three
		// AppCompatTextView arguments go in title, description, done order.
		this.root = root;
		this.viewRoot = container;
		this.tvDone = footerText;
		this.edtDemo = searchInput;
		this.animationCheck = animationView;
		this.tvTitleDemo = titleText;
		this.groupSetUp = firstGroup;
		this.imgSend = iconImage;
		this.tvDescDemo = subtitleText;
		this.groupDemo = secondGroup;
		this.recyclerViewSnapDemo = recyclerView;
		this.viewDisplayEdt = topDivider;
		this.bottomDivider = bottomDivider;
	}

	@Override
	@NonNull
	public View getRoot() {
		return root;
	}


	@NonNull
	public static FragmentSetUpKeyboardBinding inflate(@NonNull LayoutInflater inflater) {
		// Passes no parent, so the caller must attach the returned root.
		return inflate(inflater, null, false);
	}

	@NonNull
	public static FragmentSetUpKeyboardBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// attachToRoot is false so that inflate returns the layout root; the parent only supplies
		// layout params.
		View root = inflater.inflate(R.layout.fragment_set_up_keyboard, parent, false);
		// With attachToParent true, parent must be non-null, or addView throws a
		// NullPointerException.
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static FragmentSetUpKeyboardBinding bind(@NonNull View rootView) {
		// The body of this method is generated in a way you would not otherwise write.
		// This is done to optimize the compiled bytecode for size and performance.
		int id;
		// There are twelve lookups in constructor order, and id always holds the one in progress;
		// if edtDemo and tvDone are both absent, the message names edtDemo because it is checked
		// second.
		missingId: {
			id = R.id.animationCheck;
			LottieAnimationView animationCheck = ViewBindings.findChildViewById(rootView, id);
			if (animationCheck == null) {
				break missingId;
			}

			id = R.id.edtDemo;
			BackPressAwareEditTextView edtDemo = ViewBindings.findChildViewById(rootView, id);
			if (edtDemo == null) {
				break missingId;
			}

			id = R.id.firstGroup;
			Group firstGroup = ViewBindings.findChildViewById(rootView, id);
			if (firstGroup == null) {
				break missingId;
			}

			id = R.id.secondGroup;
			Group secondGroup = ViewBindings.findChildViewById(rootView, id);
			if (secondGroup == null) {
				break missingId;
			}

			id = R.id.imgSend;
			AppCompatImageView imgSend = ViewBindings.findChildViewById(rootView, id);
			if (imgSend == null) {
				break missingId;
			}

			id = R.id.recyclerViewSnapDemo;
			RecyclerView recyclerViewSnapDemo = ViewBindings.findChildViewById(rootView, id);
			if (recyclerViewSnapDemo == null) {
				break missingId;
			}

			id = R.id.tvTitleDemo;
			AppCompatTextView tvTitleDemo = ViewBindings.findChildViewById(rootView, id);
			if (tvTitleDemo == null) {
				break missingId;
			}

			id = R.id.tvDescDemo;
			AppCompatTextView tvDescDemo = ViewBindings.findChildViewById(rootView, id);
			if (tvDescDemo == null) {
				break missingId;
			}

			id = R.id.tvDone;
			AppCompatTextView tvDone = ViewBindings.findChildViewById(rootView, id);
			if (tvDone == null) {
				break missingId;
			}

			// The topDivider and bottomDivider lookups accept any view type, since the target type
			// is View.
			id = R.id.topDivider;
			View topDivider = ViewBindings.findChildViewById(rootView, id);
			if (topDivider == null) {
				break missingId;
			}

			id = R.id.bottomDivider;
			View bottomDivider = ViewBindings.findChildViewById(rootView, id);
			if (bottomDivider == null) {
				break missingId;
			}

			// Looked up last. It must be a ConstraintLayout below the root, distinct from
			// rootView, because the search covers only the root's descendants.
			id = R.id.viewRoot;
			ConstraintLayout viewRoot = ViewBindings.findChildViewById(rootView, id);
			if (viewRoot == null) {
				break missingId;
			}

			// The root is cast to ConstraintLayout, which throws ClassCastException for any other
			// root type. The twelve found views follow in the constructor's order.
			return new FragmentSetUpKeyboardBinding((ConstraintLayout) rootView, animationCheck, edtDemo, firstGroup, secondGroup, imgSend, recyclerViewSnapDemo, tvTitleDemo, tvDescDemo, tvDone, topDivider, bottomDivider, viewRoot);
		}
		// Reached only through break. The failed id is turned into its resource name.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}

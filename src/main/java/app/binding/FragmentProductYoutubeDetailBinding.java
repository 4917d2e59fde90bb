/*
 * Binds the YouTube-detail layout, which holds a YouTubePlayerView with three image buttons and
 * three text views, into typed final fields. inflate builds the tree from
 * R.layout.fragment_product_youtube_detail and calls bind. bind resolves the seven required
 * children by id in a fixed order, builds the binding through a constructor whose parameters are
 * grouped by type, and throws a NullPointerException naming the first id that is not found.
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
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;


/**
 * YouTubePlayerView を持つレイアウトの binding である。
 */
public final class FragmentProductYoutubeDetailBinding implements ViewBinding {
	/**
	 * Binding for a layout holding a YouTubePlayerView together with its controls.
	 */
	@NonNull
	public final ConstraintLayout root;

	@NonNull
	public final AppCompatImageButton imgBack;

	@NonNull
	public final AppCompatTextView tvTitle;

	@NonNull
	public final AppCompatImageButton imgEdit;

	/**
	 * Filled from the constructor's timeText parameter, the second of the three text arguments.
	 */
	@NonNull
	public final AppCompatTextView tvShare;

	@NonNull
	public final AppCompatTextView durationText;

	@NonNull
	public final AppCompatImageButton imgMore;

	/**
	 * This is the only field not typed from AppCompat or ConstraintLayout; its type comes from the
	 * androidyoutubeplayer library, so the layout must declare that exact view class under
	 * R.id.youtubePlayerView.
	 */
	@NonNull
	public final YouTubePlayerView youtubePlayerView;

	/**
	 * Parameter order groups by type: buttons prev, play, next, then three texts, then the player.
	 * Field order interleaves them, so the argument order must follow this list.
	 */
	public FragmentProductYoutubeDetailBinding(
		@NonNull ConstraintLayout root,
		@NonNull AppCompatImageButton prevButton,
		@NonNull AppCompatImageButton playButton,
		@NonNull AppCompatImageButton nextButton,
		@NonNull AppCompatTextView titleText,
		@NonNull AppCompatTextView timeText,
		@NonNull AppCompatTextView durationText,
		@NonNull YouTubePlayerView youtubePlayerView
	) {
		// The parameter names do not match the field names: prevButton becomes imgBack, playButton
		// becomes imgEdit, nextButton becomes imgMore and timeText becomes tvShare.
		this.root = root;
		this.imgBack = prevButton;
		this.tvTitle = titleText;
		this.imgEdit = playButton;
		this.tvShare = timeText;
		this.durationText = durationText;
		this.imgMore = nextButton;
		this.youtubePlayerView = youtubePlayerView;
	}

	@Override
	@NonNull
	public View getRoot() {
		return root;
	}


	@NonNull
	public static FragmentProductYoutubeDetailBinding inflate(@NonNull LayoutInflater inflater) {
		// Leaves the root detached, and the caller adds it to a hierarchy later.
		return inflate(inflater, null, false);
	}

	@NonNull
	public static FragmentProductYoutubeDetailBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// The parent is used only for layout params at this point; attachToRoot is false so that
		// the call returns the layout root.
		View root = inflater.inflate(R.layout.fragment_product_youtube_detail, parent, false);
		// A null parent combined with attachToParent true throws a NullPointerException at
		// addView.
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static FragmentProductYoutubeDetailBinding bind(@NonNull View rootView) {
		// The body of this method is generated in a way you would not otherwise write.
		// This is done to optimize the compiled bytecode for size and performance.
		int id;
		// Each lookup sets id first, so a break leaves id pointing at the missing view. For
		// example, if durationText is absent but every earlier view exists, the message names
		// durationText.
		missingId: {
			id = R.id.imgBack;
			AppCompatImageButton imgBack = ViewBindings.findChildViewById(rootView, id);
			if (imgBack == null) {
				break missingId;
			}

			id = R.id.imgEdit;
			AppCompatImageButton imgEdit = ViewBindings.findChildViewById(rootView, id);
			if (imgEdit == null) {
				break missingId;
			}

			id = R.id.imgMore;
			AppCompatImageButton imgMore = ViewBindings.findChildViewById(rootView, id);
			if (imgMore == null) {
				break missingId;
			}

			id = R.id.tvTitle;
			AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
			if (tvTitle == null) {
				break missingId;
			}

			id = R.id.tvShare;
			AppCompatTextView tvShare = ViewBindings.findChildViewById(rootView, id);
			if (tvShare == null) {
				break missingId;
			}

			id = R.id.durationText;
			AppCompatTextView durationText = ViewBindings.findChildViewById(rootView, id);
			if (durationText == null) {
				break missingId;
			}

			id = R.id.youtubePlayerView;
			YouTubePlayerView youtubePlayerView = ViewBindings.findChildViewById(rootView, id);
			if (youtubePlayerView == null) {
				break missingId;
			}

			// The argument order matches the constructor: three buttons, then tvTitle, tvShare and
			// durationText, then the player. Swapping any two same-typed arguments would still
			// compile.
			return new FragmentProductYoutubeDetailBinding((ConstraintLayout) rootView, imgBack, imgEdit, imgMore, tvTitle, tvShare, durationText, youtubePlayerView);
		}
		// Reached only through break. The int id is turned into a resource name for the message.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}

/*
 * Binds the video-detail layout, which holds a media3 PlayerView together with image buttons, an
 * image view and text views, into typed final fields. The inflate overloads create the tree from
 * R.layout.fragment_product_video_detail and pass it to bind. bind finds the eight required
 * children by id and hands them to the constructor. The constructor's parameter order does not
 * follow the field order, so the values are remapped there. A missing child ends binding with a
 * NullPointerException that names its id.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;


/**
 * PlayerView を持つレイアウトの binding である。
 */
public final class FragmentProductVideoDetailBinding implements ViewBinding {
	/**
	 * Binding for a layout holding a PlayerView. Every view is required and final, so a binding is
	 * built once per inflated layout and never rebound.
	 */
	@NonNull
	public final ConstraintLayout root;

	@NonNull
	public final AppCompatImageButton imgBack;

	/**
	 * Unlike the three img fields typed as AppCompatImageButton, this one is a plain
	 * AppCompatImageView and is filled from the constructor's thumbnail parameter.
	 */
	@NonNull
	public final AppCompatImageView imgVolume;

	@NonNull
	public final AppCompatTextView tvTitle;

	@NonNull
	public final AppCompatImageButton imgEdit;

	@NonNull
	public final AppCompatTextView tvShare;

	/**
	 * This is one of three text fields; it is filled from the seventh constructor argument, after
	 * titleText and timeText.
	 */
	@NonNull
	public final AppCompatTextView durationText;

	@NonNull
	public final AppCompatImageButton imgMore;

	@NonNull
	public final PlayerView videoView;

	/**
	 * Parameter order differs from field order: the three buttons come first, then the image,
	 * texts and player. Callers must match this order, since swapping two arguments of the same
	 * type still compiles.
	 */
	public FragmentProductVideoDetailBinding(
		@NonNull ConstraintLayout root,
		@NonNull AppCompatImageButton backButton,
		@NonNull AppCompatImageButton playButton,
		@NonNull AppCompatImageButton nextButton,
		@NonNull AppCompatImageView thumbnail,
		@NonNull AppCompatTextView titleText,
		@NonNull AppCompatTextView timeText,
		@NonNull AppCompatTextView durationText,
		@NonNull PlayerView playerView
	) {
		// The parameter names differ from the field names: playButton ends up in imgEdit,
		// nextButton in imgMore, thumbnail in imgVolume, timeText in tvShare and playerView in
		// videoView.
		this.root = root;
		this.imgBack = backButton;
		this.imgVolume = thumbnail;
		this.tvTitle = titleText;
		this.imgEdit = playButton;
		this.tvShare = timeText;
		this.durationText = durationText;
		this.imgMore = nextButton;
		this.videoView = playerView;
	}

	@Override
	@NonNull
	public View getRoot() {
		// The returned root is the same ConstraintLayout passed to the constructor.
		return root;
	}


	@NonNull
	public static FragmentProductVideoDetailBinding inflate(@NonNull LayoutInflater inflater) {
		// Inflates without a parent, so the caller must attach the returned root itself.
		return inflate(inflater, null, false);
	}

	@NonNull
	public static FragmentProductVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// attachToRoot is false so that the returned view is the layout root, and adding it to the
		// parent is a separate step.
		View root = inflater.inflate(R.layout.fragment_product_video_detail, parent, false);
		// Passing true with a null parent throws a NullPointerException from addView.
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static FragmentProductVideoDetailBinding bind(@NonNull View rootView) {
		// The body of this method is generated in a way you would not otherwise write.
		// This is done to optimize the compiled bytecode for size and performance.
		int id;
		// The lookups run buttons first, then the image, texts and player, which is the
		// constructor's order rather than the field order. The first null result breaks out with
		// id still set to that view's id.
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

			id = R.id.imgVolume;
			AppCompatImageView imgVolume = ViewBindings.findChildViewById(rootView, id);
			if (imgVolume == null) {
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

			id = R.id.videoView;
			PlayerView videoView = ViewBindings.findChildViewById(rootView, id);
			if (videoView == null) {
				break missingId;
			}

			// The arguments line up with the constructor's slots: imgEdit fills playButton,
			// imgMore fills nextButton and imgVolume fills thumbnail. A root that is not a
			// ConstraintLayout throws ClassCastException at the cast.
			return new FragmentProductVideoDetailBinding((ConstraintLayout) rootView, imgBack, imgEdit, imgMore, imgVolume, tvTitle, tvShare, durationText, videoView);
		}
		// getResourceName maps the failed id back to its resource name for the exception message.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}

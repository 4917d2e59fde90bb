package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.jalnerex.android.obrerel.ui.widget.BackPressAwareEditTextView;

import n4.a_2;

/**
 * LottieAnimationView、入力欄、Group、RecyclerView を持つレイアウトの binding である。
 */
public final class LottieEditBinding implements a_2 {
	/**
	 * Binding for a layout with an animation view, a search input, Groups, a RecyclerView, texts
	 * and dividers.
	 */
	@NonNull
	public final ConstraintLayout root;

	@NonNull
	public final ConstraintLayout container;

	@NonNull
	public final AppCompatTextView footerText;

	@NonNull
	public final BackPressAwareEditTextView searchInput;

	@NonNull
	public final LottieAnimationView animationView;

	@NonNull
	public final AppCompatTextView titleText;

	@NonNull
	public final Group firstGroup;

	@NonNull
	public final AppCompatImageView iconImage;

	@NonNull
	public final AppCompatTextView subtitleText;

	@NonNull
	public final Group secondGroup;

	@NonNull
	public final RecyclerView recyclerView;

	@NonNull
	public final View topDivider;

	@NonNull
	public final View bottomDivider;

	/**
	 * Thirteen required views, grouped by type. The order within each group carries meaning:
	 * firstGroup before secondGroup, titleText, subtitleText, footerText, then topDivider,
	 * bottomDivider, and root first with container last. Same-type swaps compile but bind the
	 * wrong view. searchInput is the project's BackPressAwareEditTextView, not a plain edit text.
	 */
	public LottieEditBinding(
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
		this.root = root;
		this.container = container;
		this.footerText = footerText;
		this.searchInput = searchInput;
		this.animationView = animationView;
		this.titleText = titleText;
		this.firstGroup = firstGroup;
		this.iconImage = iconImage;
		this.subtitleText = subtitleText;
		this.secondGroup = secondGroup;
		this.recyclerView = recyclerView;
		this.topDivider = topDivider;
		this.bottomDivider = bottomDivider;
	}

	@Override
	@NonNull
	public View getRoot() {
		return root;
	}
}

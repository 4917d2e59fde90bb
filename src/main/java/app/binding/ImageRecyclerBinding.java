package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import n4.a_2;

/**
 * 画像と RecyclerView を持つレイアウトの binding である。
 */
public final class ImageRecyclerBinding implements a_2 {
	/**
	 * Binding for a layout with one image and a RecyclerView.
	 */
	@NonNull
	public final ConstraintLayout root;

	@NonNull
	public final AppCompatImageView iconImage;

	@NonNull
	public final RecyclerView recyclerView;

	/**
	 * Both children are required. getRoot returns root, not either child.
	 */
	public ImageRecyclerBinding(
		@NonNull ConstraintLayout root,
		@NonNull AppCompatImageView iconImage,
		@NonNull RecyclerView recyclerView
	) {
		this.root = root;
		this.iconImage = iconImage;
		this.recyclerView = recyclerView;
	}

	@Override
	@NonNull
	public View getRoot() {
		return root;
	}
}

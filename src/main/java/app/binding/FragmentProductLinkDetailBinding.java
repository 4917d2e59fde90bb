/*
 * Binds the fragment_product_link_detail layout: three image buttons, a circular icon and four
 * texts under a ConstraintLayout root. inflate creates the view tree and bind resolves each child
 * by id. If one is missing, bind throws with that id's resource name; if all are found, the
 * constructor stores them in final fields. getRoot hands back the root for attaching or setting as
 * content.
 */
package app.binding;

import com.jalnerex.android.obrerel.R;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import androidx.viewbinding.ViewBindings;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Holds the views of one header layout; every field is final and set once, so the binding never
 * changes which view it points at.
 */
public final class FragmentProductLinkDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatImageButton imgBack;

  @NonNull
  public final AppCompatImageButton imgEdit;

  @NonNull
  public final CircleImageView imgIcon;

  @NonNull
  public final AppCompatImageButton imgMore;

  @NonNull
  public final AppCompatTextView tvLink;

  @NonNull
  public final AppCompatTextView tvNotification;

  @NonNull
  public final AppCompatTextView tvShare;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Only stores the given views; nothing here checks nulls, so callers must honour the NonNull
   * contract.
   */
  public FragmentProductLinkDetailBinding(@NonNull final ConstraintLayout root,
      @NonNull final AppCompatImageButton firstButton,
      @NonNull final AppCompatImageButton secondButton, @NonNull final CircleImageView avatar,
      @NonNull final AppCompatImageButton thirdButton, @NonNull final AppCompatTextView titleText,
      @NonNull final AppCompatTextView subtitleText, @NonNull final AppCompatTextView detailText,
      @NonNull final AppCompatTextView timeText) {
    this.root = root;
    this.imgBack = firstButton;
    this.imgEdit = secondButton;
    this.imgIcon = avatar;
    this.imgMore = thirdButton;
    // Parameter names differ from the fields: titleText goes to tvLink, subtitleText to
    // tvNotification, detailText to tvShare and timeText to tvTitle. bind relies only on position,
    // so reordering the texts here would swap views silently.
    this.tvLink = titleText;
    this.tvNotification = subtitleText;
    this.tvShare = detailText;
    this.tvTitle = timeText;
  }

  /**
   * Returns the ConstraintLayout passed as root, which is the view to attach or set as content.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }


  @NonNull
  public static FragmentProductLinkDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductLinkDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root matching layout params.
    // Attaching, if wanted, is done below.
    View root = inflater.inflate(R.layout.fragment_product_link_detail, parent, false);
    if (attachToParent) {
      // The parent must be non-null whenever attachToParent is true, since it receives the root
      // here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductLinkDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // id is set before every lookup, so after a break it holds the id that failed.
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

      id = R.id.imgIcon;
      // The lookup is cast to CircleImageView on assignment, so a view of another class with this
      // id throws ClassCastException instead of breaking out.
      CircleImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.imgMore;
      AppCompatImageButton imgMore = ViewBindings.findChildViewById(rootView, id);
      if (imgMore == null) {
        break missingId;
      }

      id = R.id.tvLink;
      AppCompatTextView tvLink = ViewBindings.findChildViewById(rootView, id);
      if (tvLink == null) {
        break missingId;
      }

      id = R.id.tvNotification;
      AppCompatTextView tvNotification = ViewBindings.findChildViewById(rootView, id);
      if (tvNotification == null) {
        break missingId;
      }

      id = R.id.tvShare;
      AppCompatTextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The texts pass in the order tvLink, tvNotification, tvShare, tvTitle, which matches the
      // constructor's positions. The root is cast to ConstraintLayout.
      return new FragmentProductLinkDetailBinding((ConstraintLayout) rootView, imgBack, imgEdit, imgIcon, imgMore, tvLink, tvNotification, tvShare, tvTitle);
    }
    // For example, if the three buttons and icon are found but tvLink is missing, id equals
    // R.id.tvLink and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

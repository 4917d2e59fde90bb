/*
 * Wraps the inflated record-detail layout so that its root and seven child views can be reached as
 * typed final fields. A caller either uses inflate, which builds the tree from
 * R.layout.fragment_product_record_detail, may attach it to a parent and then hands it to bind, or
 * passes an already inflated tree straight to bind. bind looks up every required child by id in a
 * fixed order and builds the binding only when all seven are found. If any is absent it throws,
 * naming the first missing id. An instance keeps no other state, so each one belongs to a single
 * inflated tree.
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

import com.jalnerex.android.obrerel.ui.widget.VoicePlaybackView;

/**
 * Binding for a voice message row with three buttons, three texts and a VoicePlaybackView.
 */
public final class FragmentProductRecordDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatImageButton imgBack;

  @NonNull
  public final AppCompatImageButton imgEdit;

  @NonNull
  public final AppCompatImageButton imgMore;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvShare;

  /**
   * Despite its name, this field holds an AppCompatTextView, found under R.id.imgDelete and passed
   * as the seventh constructor argument.
   */
  @NonNull
  public final AppCompatTextView imgDelete;

  @NonNull
  public final VoicePlaybackView voicePlaybackView;

  /**
   * Same-typed buttons and texts are matched only by position, so argument order must follow the
   * field order.
   */
  public FragmentProductRecordDetailBinding(@NonNull final ConstraintLayout root,
      @NonNull final AppCompatImageButton imgBack,
      @NonNull final AppCompatImageButton imgEdit,
      @NonNull final AppCompatImageButton imgMore,
      @NonNull final AppCompatTextView tvTitle,
      @NonNull final AppCompatTextView tvShare, @NonNull final AppCompatTextView imgDelete,
      @NonNull final VoicePlaybackView voicePlaybackView) {
    // Each argument is stored as it arrives, with no null check; the @NonNull annotations only
    // guide lint and callers.
    this.root = root;
    this.imgBack = imgBack;
    this.imgEdit = imgEdit;
    this.imgMore = imgMore;
    this.tvTitle = tvTitle;
    this.tvShare = tvShare;
    this.imgDelete = imgDelete;
    this.voicePlaybackView = voicePlaybackView;
  }

  /**
   * Returns root, the ConstraintLayout enclosing the player.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static FragmentProductRecordDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the returned root is left unattached, and the caller must add it to a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductRecordDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so that the root's layout params can be built for it, but attachToRoot
    // stays false so that the call returns the layout root itself rather than the parent.
    View root = inflater.inflate(R.layout.fragment_product_record_detail, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductRecordDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is updated before each lookup, so when a break leaves this block it still holds the id
    // that failed; for example, if imgMore is absent, id is R.id.imgMore and the exception names
    // that view.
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

      id = R.id.imgDelete;
      AppCompatTextView imgDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgDelete == null) {
        break missingId;
      }

      id = R.id.voicePlaybackView;
      VoicePlaybackView voicePlaybackView = ViewBindings.findChildViewById(rootView, id);
      if (voicePlaybackView == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here instead of the missing-view error below.
      return new FragmentProductRecordDetailBinding((ConstraintLayout) rootView, imgBack, imgEdit, imgMore, tvTitle, tvShare, imgDelete, voicePlaybackView);
    }
    // This point is reached only through a break. getResourceName turns the failed int id into its
    // resource name so that the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

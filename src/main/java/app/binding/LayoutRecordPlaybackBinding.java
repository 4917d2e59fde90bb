/*
 * Binds the layout_record_playback layout: the root ConstraintLayout, four image views, a
 * ProgressBar and two text views, all required. inflate inflates the layout and calls bind, which
 * can also wrap a view inflated elsewhere. bind resolves the seven children in a fixed order and
 * constructs the binding, or throws a NullPointerException naming the first absent ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.jalnerex.android.obrerel.R;

/**
 * Binding for the recording playback bar (layout_record_playback) that VoicePlaybackView inflates.
 */
public final class LayoutRecordPlaybackBinding implements ViewBinding {
  /**
   * Private, and reachable only through getRoot, which returns it already typed as
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgDelete;

  @NonNull
  public final AppCompatImageView imgMoveAfter;

  @NonNull
  public final AppCompatImageView imgMoveBefore;

  @NonNull
  public final AppCompatImageView imgPlay;

  /**
   * A plain framework ProgressBar, unlike the AppCompat widgets around it. The layout's view with
   * this ID must be a ProgressBar or a subclass.
   */
  @NonNull
  public final ProgressBar progressRecord;

  @NonNull
  public final AppCompatTextView tvEndDuration;

  @NonNull
  public final AppCompatTextView tvStartDuration;

  /**
   * Parameters follow the field order and are stored without checks. Passing views that do not
   * belong to the same inflated layout is not detected.
   */
  public LayoutRecordPlaybackBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView imgDelete, @NonNull AppCompatImageView imgMoveAfter, @NonNull AppCompatImageView imgMoveBefore, @NonNull AppCompatImageView imgPlay, @NonNull ProgressBar progressRecord, @NonNull AppCompatTextView tvEndDuration, @NonNull AppCompatTextView tvStartDuration) {
    this.rootView = rootView;
    this.imgDelete = imgDelete;
    this.imgMoveAfter = imgMoveAfter;
    this.imgMoveBefore = imgMoveBefore;
    this.imgPlay = imgPlay;
    this.progressRecord = progressRecord;
    this.tvEndDuration = tvEndDuration;
    this.tvStartDuration = tvStartDuration;
  }

  /**
   * Returns the ConstraintLayout type instead of View, so callers can use layout-specific methods
   * without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRecordPlaybackBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRecordPlaybackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed to the inflater, and attaching happens below. With attachToParent
    // true the parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.layout_record_playback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRecordPlaybackBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup sets id before searching. A break leaves the ID of the first missing view, in
    // the order imgDelete, imgMoveAfter, imgMoveBefore, imgPlay, progressRecord, tvEndDuration,
    // tvStartDuration.
    missingId: {
      id = R.id.imgDelete;
      AppCompatImageView imgDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgDelete == null) {
        break missingId;
      }

      id = R.id.imgMoveAfter;
      AppCompatImageView imgMoveAfter = ViewBindings.findChildViewById(rootView, id);
      if (imgMoveAfter == null) {
        break missingId;
      }

      id = R.id.imgMoveBefore;
      AppCompatImageView imgMoveBefore = ViewBindings.findChildViewById(rootView, id);
      if (imgMoveBefore == null) {
        break missingId;
      }

      id = R.id.imgPlay;
      AppCompatImageView imgPlay = ViewBindings.findChildViewById(rootView, id);
      if (imgPlay == null) {
        break missingId;
      }

      // If a view with this ID exists but is not a ProgressBar, the assignment from the generic
      // lookup throws ClassCastException, not the missing-view exception.
      id = R.id.progressRecord;
      ProgressBar progressRecord = ViewBindings.findChildViewById(rootView, id);
      if (progressRecord == null) {
        break missingId;
      }

      id = R.id.tvEndDuration;
      AppCompatTextView tvEndDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvEndDuration == null) {
        break missingId;
      }

      id = R.id.tvStartDuration;
      AppCompatTextView tvStartDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDuration == null) {
        break missingId;
      }

      // Arguments are in constructor order. The cast fails if the view passed to bind is not a
      // ConstraintLayout.
      return new LayoutRecordPlaybackBinding((ConstraintLayout) rootView, imgDelete, imgMoveAfter, imgMoveBefore, imgPlay, progressRecord, tvEndDuration, tvStartDuration);
    }
    // Runs only after a break, so id holds the missing ID. It is resolved to its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps an inflated video-item layout holding a media3 PlayerView, an image view, an image button
 * and two text views under a root ConstraintLayout. The inflate overloads build the tree from
 * R.layout.fragment_create_page_video and call bind. bind resolves all five children in a fixed
 * order, building the binding if all are present. Otherwise it throws a NullPointerException
 * naming the first id whose lookup returned null.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;

/**
 * Player binding around a media3 PlayerView. The constructor takes the mute button first and the
 * player last.
 */
public final class FragmentCreatePageVideoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Receives the coverImage argument; bind supplies the view under R.id.imgVolume.
   */
  @NonNull
  public final AppCompatImageView imgVolume;

  @NonNull
  public final AppCompatTextView tvDone;

  @NonNull
  public final AppCompatTextView tvReplace;

  @NonNull
  public final AppCompatImageButton imgClose;

  @NonNull
  public final PlayerView videoView;

  /**
   * Time and duration text share a type, so keep the time-then-duration argument order or the two
   * swap silently.
   */
  public FragmentCreatePageVideoBinding(ConstraintLayout rootView, AppCompatImageButton muteButton,
      AppCompatImageView coverImage, AppCompatTextView timeText, AppCompatTextView durationText,
      PlayerView playerView) {
    this.rootView = rootView;
    // Assignment is by position: muteButton to imgClose, coverImage to imgVolume, timeText to
    // tvReplace, durationText to tvDone and playerView to videoView.
    this.imgClose = muteButton;
    this.imgVolume = coverImage;
    this.tvReplace = timeText;
    this.tvDone = durationText;
    this.videoView = playerView;
  }

  /**
   * Returns the outer ConstraintLayout, not the PlayerView.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }


  @NonNull
  public static FragmentCreatePageVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, leaving the returned root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreatePageVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, so the call returns the inflated root itself and bind can
    // cast it.
    View root = inflater.inflate(R.layout.fragment_create_page_video, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreatePageVideoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Checks stop at the first failure, so if imgClose and videoView are both absent the message
      // names imgClose.
      id = R.id.imgClose;
      AppCompatImageButton imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.imgVolume;
      AppCompatImageView imgVolume = ViewBindings.findChildViewById(rootView, id);
      if (imgVolume == null) {
        break missingId;
      }

      id = R.id.tvReplace;
      AppCompatTextView tvReplace = ViewBindings.findChildViewById(rootView, id);
      if (tvReplace == null) {
        break missingId;
      }

      id = R.id.tvDone;
      AppCompatTextView tvDone = ViewBindings.findChildViewById(rootView, id);
      if (tvDone == null) {
        break missingId;
      }

      id = R.id.videoView;
      PlayerView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // The argument order matches the constructor, with tvReplace before tvDone; the root cast
      // throws ClassCastException if the layout root is not a ConstraintLayout.
      return new FragmentCreatePageVideoBinding((ConstraintLayout) rootView, imgClose, imgVolume, tvReplace, tvDone, videoView);
    }
    // id is left at the failed lookup's value, and its resource name completes the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

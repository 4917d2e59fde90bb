package app.binding;

import com.jalnerex.android.obrerel.R;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import androidx.viewbinding.ViewBindings;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Search screen with an input, a group toggling views together, an icon and a results list.
 */
public final class FragmentBoardSearchBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatEditText edtSearch;

  @NonNull
  public final Group grEmpty;

  @NonNull
  public final AppCompatImageView imgClear;

  @NonNull
  public final RecyclerView recyclerViewSnap;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvSubTitleEmpty;

  @NonNull
  public final ConstraintLayout container;

  /**
   * Eight views in fixed order; title and subtitle share a type, so order must be kept.
   */
  public FragmentBoardSearchBinding(@NonNull final ConstraintLayout root,
      @NonNull final AppCompatEditText inputText, @NonNull final Group group,
      @NonNull final AppCompatImageView icon,
      @NonNull final RecyclerView recyclerView, @NonNull final AppCompatTextView titleText,
      @NonNull final AppCompatTextView subtitleText,
      @NonNull final ConstraintLayout container) {
    this.root = root;
    this.edtSearch = inputText;
    this.grEmpty = group;
    this.imgClear = icon;
    this.recyclerViewSnap = recyclerView;
    this.tvCancel = titleText;
    this.tvSubTitleEmpty = subtitleText;
    this.container = container;
  }

  /**
   * Returns root, the outer ConstraintLayout.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }


  @NonNull
  public static FragmentBoardSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBoardSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_board_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBoardSearchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.edtSearch;
      AppCompatEditText edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.grEmpty;
      Group grEmpty = ViewBindings.findChildViewById(rootView, id);
      if (grEmpty == null) {
        break missingId;
      }

      id = R.id.imgClear;
      AppCompatImageView imgClear = ViewBindings.findChildViewById(rootView, id);
      if (imgClear == null) {
        break missingId;
      }

      id = R.id.recyclerViewSnap;
      RecyclerView recyclerViewSnap = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSnap == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      AppCompatTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvSubTitleEmpty;
      AppCompatTextView tvSubTitleEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitleEmpty == null) {
        break missingId;
      }

      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      return new FragmentBoardSearchBinding((ConstraintLayout) rootView, edtSearch, grEmpty, imgClear, recyclerViewSnap, tvCancel, tvSubTitleEmpty, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

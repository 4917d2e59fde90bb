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
 * Holds a search screen: an input, a list, and a visibility group with title, subtitle and image.
 * The container is separate from the root.
 */
public final class FragmentPageSearchBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText edtSearch;

  @NonNull
  public final Group grEmpty;

  @NonNull
  public final AppCompatImageView imgClear;

  @NonNull
  public final RecyclerView recyclerViewPage;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvSubTitleEmpty;

  @NonNull
  public final ConstraintLayout container;

  /**
   * Stores the eight views as given. Title and subtitle, and root and container, are same-typed
   * pairs whose argument order must match the layout.
   */
  public FragmentPageSearchBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatEditText input,
      @NonNull Group group, @NonNull AppCompatImageView image, @NonNull RecyclerView list,
      @NonNull AppCompatTextView title, @NonNull AppCompatTextView subtitle,
      @NonNull ConstraintLayout container) {
    this.rootView = rootView;
    this.edtSearch = input;
    this.grEmpty = group;
    this.imgClear = image;
    this.recyclerViewPage = list;
    this.tvCancel = title;
    this.tvSubTitleEmpty = subtitle;
    this.container = container;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }


  @NonNull
  public static FragmentPageSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPageSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_page_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPageSearchBinding bind(@NonNull View rootView) {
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

      id = R.id.recyclerViewPage;
      RecyclerView recyclerViewPage = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewPage == null) {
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

      return new FragmentPageSearchBinding((ConstraintLayout) rootView, edtSearch, grEmpty, imgClear, recyclerViewPage, tvCancel, tvSubTitleEmpty, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

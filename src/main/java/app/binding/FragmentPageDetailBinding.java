package app.binding;

import com.jalnerex.android.obrerel.R;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;


/**
 * Binding for a list screen with two text buttons, three image buttons, two groups, a title and a
 * count.
 */
public final class FragmentPageDetailBinding implements ViewBinding {
    @NonNull
    public final AppCompatButton btnEditPage;
    @NonNull
    public final AppCompatButton btn2;
    @NonNull
    public final AppCompatImageButton imgBack;
    @NonNull
    public final AppCompatImageButton imgEdit;
    @NonNull
    public final AppCompatImageButton imgMore;
    @NonNull
    public final Group groupUseTemplate;
    @NonNull
    public final Group grEmpty;
    @NonNull
    public final RecyclerView recyclerviewPageElement;
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final AppCompatTextView tvTitleUseTemplate;
    @NonNull
    public final AppCompatTextView tvTitlePage;

    /**
     * Arguments of the same type are assigned by position: buttons to btn1 then btn2, groups to
     * group1 then group2, image buttons to add, remove, then setting, and texts to title then
     * count.
     */
    public FragmentPageDetailBinding(@NonNull ConstraintLayout constraintLayout, @NonNull AppCompatButton appCompatButton, @NonNull AppCompatButton appCompatButton2, @NonNull Group group3, @NonNull Group group4, @NonNull AppCompatImageButton appCompatImageButton, @NonNull AppCompatImageButton appCompatImageButton2, @NonNull AppCompatImageButton appCompatImageButton3, @NonNull RecyclerView recyclerView2, @NonNull AppCompatTextView textView, @NonNull AppCompatTextView textView2) {
        this.root = constraintLayout;
        this.btnEditPage = appCompatButton;
        this.btn2 = appCompatButton2;
        this.groupUseTemplate = group3;
        this.grEmpty = group4;
        // The image button order add, remove, setting is fixed only by position, so reordered
        // arguments would wire click handlers to the wrong buttons.
        this.imgBack = appCompatImageButton;
        this.imgEdit = appCompatImageButton2;
        this.imgMore = appCompatImageButton3;
        this.recyclerviewPageElement = recyclerView2;
        // The title is the first text argument and the count the last.
        this.tvTitlePage = textView;
        this.tvTitleUseTemplate = textView2;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.root;
    }


    @NonNull
    public static FragmentPageDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPageDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_page_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPageDetailBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        missingId: {
            id = R.id.btnEditPage;
            AppCompatButton btnEditPage = ViewBindings.findChildViewById(rootView, id);
            if (btnEditPage == null) {
                break missingId;
            }

            id = R.id.btn2;
            AppCompatButton btn2 = ViewBindings.findChildViewById(rootView, id);
            if (btn2 == null) {
                break missingId;
            }

            id = R.id.groupUseTemplate;
            Group groupUseTemplate = ViewBindings.findChildViewById(rootView, id);
            if (groupUseTemplate == null) {
                break missingId;
            }

            id = R.id.grEmpty;
            Group grEmpty = ViewBindings.findChildViewById(rootView, id);
            if (grEmpty == null) {
                break missingId;
            }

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

            id = R.id.recyclerviewPageElement;
            RecyclerView recyclerviewPageElement = ViewBindings.findChildViewById(rootView, id);
            if (recyclerviewPageElement == null) {
                break missingId;
            }

            id = R.id.tvTitlePage;
            AppCompatTextView tvTitlePage = ViewBindings.findChildViewById(rootView, id);
            if (tvTitlePage == null) {
                break missingId;
            }

            id = R.id.tvTitleUseTemplate;
            AppCompatTextView tvTitleUseTemplate = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleUseTemplate == null) {
                break missingId;
            }

            return new FragmentPageDetailBinding((ConstraintLayout) rootView, btnEditPage, btn2, groupUseTemplate, grEmpty, imgBack, imgEdit, imgMore, recyclerviewPageElement, tvTitlePage, tvTitleUseTemplate);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

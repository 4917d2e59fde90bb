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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;


/**
 * Holds a form with a button, an edit field, an image, three texts and two dividers.
 */
public final class FragmentLoginBinding implements ViewBinding
{
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final AppCompatButton btnContinue;

    @NonNull
    public final AppCompatEditText edtMail;

    @NonNull
    public final AppCompatImageView imgBack;

    @NonNull
    public final View viewFacebook;

    @NonNull
    public final AppCompatTextView tvTitle;

    @NonNull
    public final View viewGoogle;

    @NonNull
    public final AppCompatTextView tvSubtitle;

    @NonNull
    public final AppCompatTextView thirdText;

    /**
     * The dividers are the last two arguments, after the texts.
     */
    public FragmentLoginBinding(@NonNull ConstraintLayout rootLayout, @NonNull AppCompatButton button, @NonNull AppCompatEditText editText, @NonNull AppCompatImageView imageView, @NonNull AppCompatTextView firstText, @NonNull AppCompatTextView secondText, @NonNull AppCompatTextView thirdText, @NonNull View firstDivider, @NonNull View secondDivider)
    {
        this.rootLayout = rootLayout;
        this.btnContinue = button;
        this.edtMail = editText;
        this.imgBack = imageView;
        this.tvTitle = firstText;
        this.tvSubtitle = secondText;
        this.thirdText = thirdText;
        this.viewFacebook = firstDivider;
        this.viewGoogle = secondDivider;
    }

    @Override
    @NonNull
    public final View getRoot()
    {
        return rootLayout;
    }


    @NonNull
    public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_login, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentLoginBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        missingId: {
            id = R.id.btnContinue;
            AppCompatButton btnContinue = ViewBindings.findChildViewById(rootView, id);
            if (btnContinue == null) {
                break missingId;
            }

            id = R.id.edtMail;
            AppCompatEditText edtMail = ViewBindings.findChildViewById(rootView, id);
            if (edtMail == null) {
                break missingId;
            }

            id = R.id.imgBack;
            AppCompatImageView imgBack = ViewBindings.findChildViewById(rootView, id);
            if (imgBack == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tvSubtitle;
            AppCompatTextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSubtitle == null) {
                break missingId;
            }

            id = R.id.thirdText;
            AppCompatTextView thirdText = ViewBindings.findChildViewById(rootView, id);
            if (thirdText == null) {
                break missingId;
            }

            id = R.id.viewFacebook;
            View viewFacebook = ViewBindings.findChildViewById(rootView, id);
            if (viewFacebook == null) {
                break missingId;
            }

            id = R.id.viewGoogle;
            View viewGoogle = ViewBindings.findChildViewById(rootView, id);
            if (viewGoogle == null) {
                break missingId;
            }

            return new FragmentLoginBinding((ConstraintLayout) rootView, btnContinue, edtMail, imgBack, tvTitle, tvSubtitle, thirdText, viewFacebook, viewGoogle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds a layout of six required children under a ConstraintLayout root. inflate builds the views,
 * bind finds the six in the same order the constructor takes them and throws on the first one
 * missing, and the constructor stores each under its own name.
 */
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import me.relex.circleindicator.CircleIndicator;


/**
 * Binding for a paged intro screen: a ViewPager with a circle indicator, three texts and a button.
 */
public final class ActivityOnboardingBinding implements ViewBinding {
    @NonNull
    public final AppCompatButton btnContinue;
    @NonNull
    public final CircleIndicator indicator;
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final AppCompatTextView tvDesc;
    @NonNull
    public final AppCompatTextView tvLogin;
    @NonNull
    public final AppCompatTextView tvTitle;
    /**
     * The pager and the indicator are held separately. Linking them is left to whoever uses the
     * binding.
     */
    @NonNull
    public final ViewPager viewPager;

    /**
     * The three text views fill title, subtitle and the plain textView field, in that order.
     * Sharing a type, they can be reordered without a compile error.
     */
    public ActivityOnboardingBinding(@NonNull ConstraintLayout constraintLayout, @NonNull AppCompatButton appCompatButton, @NonNull CircleIndicator circleIndicator2, @NonNull AppCompatTextView appCompatTextView, @NonNull AppCompatTextView appCompatTextView2, @NonNull AppCompatTextView appCompatTextView3, @NonNull ViewPager viewPager2) {
        this.root = constraintLayout;
        this.btnContinue = appCompatButton;
        this.indicator = circleIndicator2;
        // In order, the first text goes to tvTitle, the second to tvDesc and the third to tvLogin,
        // and bind passes them as tvTitle, tvDesc, tvLogin, so each lands on its own field.
        this.tvTitle = appCompatTextView;
        this.tvDesc = appCompatTextView2;
        this.tvLogin = appCompatTextView3;
        this.viewPager = viewPager2;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.root;
    }


    @NonNull
    public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes inflate return this layout's own root, which bind then casts.
        View root = inflater.inflate(R.layout.activity_onboarding, parent, false);
        // attachToParent true requires a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityOnboardingBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // A failed lookup breaks out with id still naming the view sought, and the code after the
        // block reports it.
        missingId: {
            id = R.id.btnContinue;
            AppCompatButton btnContinue = ViewBindings.findChildViewById(rootView, id);
            if (btnContinue == null) {
                break missingId;
            }

            id = R.id.indicator;
            CircleIndicator indicator = ViewBindings.findChildViewById(rootView, id);
            if (indicator == null) {
                break missingId;
            }

            // The three text lookups share a type, so mixing up their ids still compiles, and each
            // must use its own id for the text to reach the right field.
            id = R.id.tvTitle;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tvDesc;
            AppCompatTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc == null) {
                break missingId;
            }

            id = R.id.tvLogin;
            AppCompatTextView tvLogin = ViewBindings.findChildViewById(rootView, id);
            if (tvLogin == null) {
                break missingId;
            }

            // Example: a layout with everything but viewPager runs five lookups, breaks with id
            // set to R.id.viewPager, and throws with that resource name.
            id = R.id.viewPager;
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // The root is cast directly, so a root of another type throws ClassCastException.
            return new ActivityOnboardingBinding((ConstraintLayout) rootView, btnContinue, indicator, tvTitle, tvDesc, tvLogin, viewPager);
        }
        // getResourceName gives "package:type/entry" for id, so the message names the missing view
        // fully.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

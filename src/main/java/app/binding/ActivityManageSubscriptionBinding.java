/*
 * Binds the subscription layout's root and seven required children, plus an optional
 * tvPurchaseDate. inflate builds the views, and bind finds the seven in a fixed order and throws
 * on the first one missing. The constructor stores them and gives two panels and one text a second
 * field name each.
 */
package app.binding;

import com.jalnerex.android.obrerel.R;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;


/**
 * Binding for a panel with a button, an image button, two texts, a LinearLayout container and two
 * further ConstraintLayouts besides root.
 */
public final class ActivityManageSubscriptionBinding implements ViewBinding {
    @NonNull
    public final LinearLayout actionContainer;
    @NonNull
    public final AppCompatButton btnPremium;
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final ConstraintLayout rootA;
    @NonNull
    public final ConstraintLayout rootB;
    @NonNull
    public final TextView btnCancel;
    @NonNull
    public final TextView tvText2;
    @NonNull
    public final AppCompatImageButton imgBack;

    /**
     * Three ConstraintLayout arguments go, in order, to root, rootA and rootB. The two TextViews
     * go to tvText1 then tvText2. Only position tells them apart, so reordering compiles
     * unnoticed.
     */
    /** The two states of the screen and the purchase's labels, under the names the state update uses. */
    @NonNull
    public final ConstraintLayout layoutSubscribed;

    @NonNull
    public final ConstraintLayout layoutNoSubscription;

    @NonNull
    public final TextView tvProductId;

    public TextView tvPurchaseDate;

    public ActivityManageSubscriptionBinding(@NonNull ConstraintLayout constraintLayout, @NonNull AppCompatButton appCompatButton, @NonNull LinearLayout linearLayout, @NonNull AppCompatImageButton appCompatImageButton, @NonNull TextView textView, @NonNull TextView textView2, @NonNull ConstraintLayout constraintLayout2, @NonNull ConstraintLayout constraintLayout3) {
        this.root = constraintLayout;
        this.btnPremium = appCompatButton;
        this.actionContainer = linearLayout;
        this.imgBack = appCompatImageButton;
        // btnCancel takes the first TextView argument and tvText2 the second, and bind passes them
        // in that order.
        this.btnCancel = textView;
        this.tvText2 = textView2;
        // rootA and rootB are assigned from the last two arguments, not from the first one.
        this.rootA = constraintLayout2;
        this.rootB = constraintLayout3;
        // layoutSubscribed is the rootA view and layoutNoSubscription the rootB view, so changing
        // visibility under either name affects the same panel.
        this.layoutSubscribed = constraintLayout2;
        this.layoutNoSubscription = constraintLayout3;
        // tvProductId is the tvText2 view, so text set through one name shows through the other.
        this.tvProductId = textView2;
        // This view is not among bind's checks: findViewById returns null if the layout lacks it,
        // so the field can be null and callers must check it, and it is not final, so it can be
        // reassigned.
        this.tvPurchaseDate = constraintLayout.findViewById(R.id.tvPurchaseDate);
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.root;
    }


    @NonNull
    public static ActivityManageSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityManageSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes inflate return this layout's root rather than parent, which is
        // what bind casts.
        View root = inflater.inflate(R.layout.activity_manage_subscription, parent, false);
        // attachToParent true needs a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityManageSubscriptionBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Each step records id before its lookup, so on a break id names the first missing view
        // and later views are not looked up.
        missingId: {
            id = R.id.btnPremium;
            AppCompatButton btnPremium = ViewBindings.findChildViewById(rootView, id);
            if (btnPremium == null) {
                break missingId;
            }

            id = R.id.actionContainer;
            LinearLayout actionContainer = ViewBindings.findChildViewById(rootView, id);
            if (actionContainer == null) {
                break missingId;
            }

            id = R.id.imgBack;
            AppCompatImageButton imgBack = ViewBindings.findChildViewById(rootView, id);
            if (imgBack == null) {
                break missingId;
            }

            id = R.id.btnCancel;
            TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.tvText2;
            TextView tvText2 = ViewBindings.findChildViewById(rootView, id);
            if (tvText2 == null) {
                break missingId;
            }

            // Example: if rootA is absent, id is R.id.rootA, the exception message ends with that
            // view's resource name, and rootB is never searched.
            id = R.id.rootA;
            ConstraintLayout rootA = ViewBindings.findChildViewById(rootView, id);
            if (rootA == null) {
                break missingId;
            }

            id = R.id.rootB;
            ConstraintLayout rootB = ViewBindings.findChildViewById(rootView, id);
            if (rootB == null) {
                break missingId;
            }

            // Arguments run in the lookup order, which matches the constructor, and rootView
            // itself is cast, throwing ClassCastException if it is not a ConstraintLayout.
            return new ActivityManageSubscriptionBinding((ConstraintLayout) rootView, btnPremium, actionContainer, imgBack, btnCancel, tvText2, rootA, rootB);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

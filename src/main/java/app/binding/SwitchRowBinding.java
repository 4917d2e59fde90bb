/*
 * Holds typed references to the views of the item_board_option layout: a constraint-layout root, a
 * switch, a plain icon, a rounded avatar and two text views. The inflate overloads create the
 * layout and hand its root to bind. bind finds all five children by ID in the order switch, icon,
 * avatar, first text, second text. It throws a NullPointerException naming the first one it cannot
 * find.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.makeramen.roundedimageview.RoundedImageView;


public final class SwitchRowBinding implements ViewBinding
{
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final SwitchCompat switchView;

    @NonNull
    public final AppCompatImageView iconImage;

    @NonNull
    public final RoundedImageView avatarImage;

    @NonNull
    public final AppCompatTextView firstText;

    @NonNull
    public final AppCompatTextView secondText;

    /**
     * Arguments follow the field order, and bind passes them in the same order it looks them up.
     */
    public SwitchRowBinding(@NonNull ConstraintLayout rootLayout, @NonNull SwitchCompat switchView, @NonNull AppCompatImageView iconImage, @NonNull RoundedImageView avatarImage, @NonNull AppCompatTextView firstText, @NonNull AppCompatTextView secondText)
    {
        this.rootLayout = rootLayout;
        this.switchView = switchView;
        this.iconImage = iconImage;
        this.avatarImage = avatarImage;
        this.firstText = firstText;
        this.secondText = secondText;
    }

    @Override
    @NonNull
    public final View getRoot()
    {
        return rootLayout;
    }


    @NonNull
    public static SwitchRowBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the root's own layout_ attributes produce no layout params until it is
        // added to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SwitchRowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned root is the row itself; when attachToParent is
        // true the parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.item_board_option, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SwitchRowBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // id is updated before each lookup. For example, a layout lacking avatarImage breaks out
        // with id equal to R.id.avatarImage after switchView and iconImage were found.
        missingId: {
            id = R.id.switchView;
            SwitchCompat switchView = ViewBindings.findChildViewById(rootView, id);
            if (switchView == null) {
                break missingId;
            }

            id = R.id.iconImage;
            AppCompatImageView iconImage = ViewBindings.findChildViewById(rootView, id);
            if (iconImage == null) {
                break missingId;
            }

            id = R.id.avatarImage;
            RoundedImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
            if (avatarImage == null) {
                break missingId;
            }

            id = R.id.firstText;
            AppCompatTextView firstText = ViewBindings.findChildViewById(rootView, id);
            if (firstText == null) {
                break missingId;
            }

            id = R.id.secondText;
            AppCompatTextView secondText = ViewBindings.findChildViewById(rootView, id);
            if (secondText == null) {
                break missingId;
            }

            // The cast requires the layout root to be a ConstraintLayout.
            return new SwitchRowBinding((ConstraintLayout) rootView, switchView, iconImage, avatarImage, firstText, secondText);
        }
        // getResourceName yields the full resource name for the message rather than the raw
        // integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

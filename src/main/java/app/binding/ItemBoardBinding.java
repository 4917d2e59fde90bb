package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.jalnerex.android.obrerel.R;
import com.makeramen.roundedimageview.RoundedImageView;

import n4.a_2;
import n4.b_2;

/**
 * Holds one board list item.
 */
public final class ItemBoardBinding implements a_2
{
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final RoundedImageView snapImage;

    @NonNull
    public final AppCompatTextView alreadyText;

    @NonNull
    public final AppCompatTextView subTitleText;

    @NonNull
    public final AppCompatTextView titleText;

    public ItemBoardBinding(@NonNull ConstraintLayout rootLayout, @NonNull RoundedImageView snapImage, @NonNull AppCompatTextView alreadyText, @NonNull AppCompatTextView subTitleText, @NonNull AppCompatTextView titleText)
    {
        this.rootLayout = rootLayout;
        this.snapImage = snapImage;
        this.alreadyText = alreadyText;
        this.subTitleText = subTitleText;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public final View getRoot()
    {
        return rootLayout;
    }

    @NonNull
    public static ItemBoardBinding inflate(@NonNull LayoutInflater inflater, RecyclerView parent)
    {
        // The view is inflated without being attached, so the recycler can add it itself.
        View root = inflater.inflate(R.layout.item_board_list, parent, false);
        int id;
        // id always names the view being looked up, so a failed lookup reports it by name.
        id = R.id.imgSnap;
        RoundedImageView snapImage = (RoundedImageView)b_2.b(R.id.imgSnap, root);
        if(snapImage != null)
        {
            id = R.id.tvAlready;
            AppCompatTextView alreadyText = (AppCompatTextView)b_2.b(R.id.tvAlready, root);
            if(alreadyText != null)
            {
                id = R.id.tvSubTitleSnap;
                AppCompatTextView subTitleText = (AppCompatTextView)b_2.b(R.id.tvSubTitleSnap, root);
                if(subTitleText != null)
                {
                    id = R.id.tvTitleSnap;
                    AppCompatTextView titleText = (AppCompatTextView)b_2.b(R.id.tvTitleSnap, root);
                    if(titleText != null)
                    {
                        // The root must be a ConstraintLayout, or the cast throws.
                        ConstraintLayout rootLayout = (ConstraintLayout)root;
                        return new ItemBoardBinding(rootLayout, snapImage, alreadyText, subTitleText, titleText);
                    }
                }
            }
        }
        // Reached only when one of the four lookups returned null; the error names that view.
        String missingResourceId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceId));
    }
}

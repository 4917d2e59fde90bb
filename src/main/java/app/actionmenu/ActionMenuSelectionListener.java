/*
 * Callback taking a selected list position: it closes the action menu sheet and publishes the
 * chosen item's ordinal as a fragment result.
 */
package app.actionmenu;

import android.os.Bundle;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import androidx.fragment.app.FragmentKt;
import app.models.BoardItem;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class ActionMenuSelectionListener extends Lambda implements Function1 {
    public final ActionMenuFragment actionMenuFragment;
    public final ArrayList<BoardItem> items;
    public ActionMenuSelectionListener(ActionMenuFragment actionMenuFragment, ArrayList<BoardItem> items) {
        super(1);
        this.actionMenuFragment = actionMenuFragment;
        this.items = items;
    }
    @Override
    public final Object invoke(Object index) {
        // The position arrives boxed as a Number; with items [A, B] and position 1 the published
        // value is B's ordinal. A position outside the list throws from get after the sheet has
        // already been dismissed.
        int position = ((Number) index).intValue();
        BottomSheetDialogFragment fragment = this.actionMenuFragment;
        fragment.dismiss();
        Bundle result = new Bundle();
        result.putInt("result", this.items.get(position).getOrdinal());
        Unit unit = Unit.INSTANCE;
        FragmentKt.setFragmentResult(fragment, "request_action_menu", result);
        return Unit.INSTANCE;
    }
}

/*
 * Forwards a title string to the fragment's onTitleEntered, whether it comes from a direct
 * Function1 call or from the lifecycle Observer's onChanged. Returns Unit.
 */
package app.boarddetail.actions;

import com.jalnerex.android.obrerel.ui.board.detail.BoardDetailFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class OnTitleEnteredLambda extends kotlin.jvm.internal.Lambda implements Function1, androidx.lifecycle.Observer<String> {
    public final BoardDetailFragment fragment;

    public OnTitleEnteredLambda(BoardDetailFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        // Only a cast, so a null title is passed on unchanged.
        String title = (String) value;
        BoardDetailFragment.Companion companion = BoardDetailFragment.Companion;
        fragment.onTitleEntered(title);
        return Unit.INSTANCE;
    }

    /** The observed title goes to invoke. */
    @Override
    public final void onChanged(String value) {
        invoke(value);
    }
}

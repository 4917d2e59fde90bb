/*
 * A zero-argument Kotlin lambda. When invoked, it asks the held BoardDetailFragment to open
 * content creation with the type string "LINK" and returns Unit.
 */
package app.boarddetail.actions;

import com.jalnerex.android.obrerel.ui.board.detail.BoardDetailFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AddLinkLambda extends kotlin.jvm.internal.Lambda implements Function0 {
    public final BoardDetailFragment fragment;

    public AddLinkLambda(BoardDetailFragment fragment) {
        // Arity 0 tells the Lambda base class that this function takes no arguments.
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        BoardDetailFragment.openCreateContent(fragment, "LINK");
        return Unit.INSTANCE;
    }
}

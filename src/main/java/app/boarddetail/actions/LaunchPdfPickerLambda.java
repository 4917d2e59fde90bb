/*
 * A listener that RequestPdfAccessLambda adds to the gate on API level 28 and below. When the
 * Boolean argument is true, it launches the content picker with the single MIME type
 * application/pdf.
 */
package app.boarddetail.actions;

import com.jalnerex.android.obrerel.ui.board.detail.BoardDetailFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LaunchPdfPickerLambda extends kotlin.jvm.internal.Lambda implements Function1 {
    public final BoardDetailFragment fragment;

    public LaunchPdfPickerLambda(BoardDetailFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object granted) {
        // False does nothing. Null throws when unboxed.
        if ((Boolean) granted) {
            fragment.getContentPickerLauncher().launch(new String[]{"application/pdf"});
        }
        return Unit.INSTANCE;
    }
}

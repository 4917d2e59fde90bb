/*
 * One-argument callback that casts its argument to Boolean, then ignores it, resets the fragment's
 * page to 1 and calls requestBoards.
 */
package app.board;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import lambdas.ArityFunction;

public final class OnFlagSetLambda extends ArityFunction implements Function1 {

    public final BoardFragment fragment ;
    public OnFlagSetLambda(BoardFragment frag) {
        super(1) ;
        fragment = frag;

    }

    @Override
    public final Object invoke(Object v) {
        Boolean flag = (Boolean) v;
        fragment.page = 1;
        fragment.requestBoards();
        Unit unit = Unit.INSTANCE;
        return unit;
    }
}

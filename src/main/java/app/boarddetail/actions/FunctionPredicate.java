/*
 * Wraps an ItemFilter.Condition, held as a Kotlin Function1, as a java.util.function.Predicate
 * whose test returns the function's Boolean result.
 */
package app.boarddetail.actions;

import java.util.function.Predicate;

import kotlin.jvm.functions.Function1;

public final class FunctionPredicate implements Predicate {
    public final Function1 function;

    public FunctionPredicate(ItemFilter.Condition condition) {
        function = condition;
    }

    @Override
    public final boolean test(Object item) {
        // A null or non-Boolean result throws during the cast or the unboxing.
        return (Boolean) function.invoke(item);
    }
}

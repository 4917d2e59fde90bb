/*
 * Lets a KeyboardService UnableBoardFilter be used anywhere a Java Predicate is expected.
 */
package app.keyboard;

import com.jalnerex.android.obrerel.service.KeyboardService.BoardFiltering.UnableBoardFilter;

import java.util.function.Predicate;

import kotlin.jvm.functions.Function1;

// Adapts a Kotlin boolean function to a Java Predicate.
public final class FunctionPredicate implements Predicate {
    public final Function1 callback;

    public FunctionPredicate(UnableBoardFilter unableBoardFilter) {
        this.callback = unableBoardFilter;
    }

    @Override
    public final boolean test(Object object) {
        // The callback's result is unboxed to a boolean; a non-Boolean result throws
        // ClassCastException.
        return ((Boolean)this.callback.invoke(object));
    }
}

/*
 * Kotlin function object bound to one receiver. It hands FunctionReferenceBase an arity of 1,
 * PelviNiaFragment.class, and the name and JVM signature eventItemClicked(I)V, then forwards each
 * call's int to that receiver.
 */
package pelvinia;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import lambdas.FunctionReferenceBase;

/**
 * Function reference that calls eventItemClicked(int) on the PelviNiaFragment passed in as the
 * receiver.
 */
public final class EventItemClickedReference extends FunctionReferenceBase implements Function1 {

    public EventItemClickedReference(Object receiver) {
        super(1, receiver, PelviNiaFragment.class, "eventItemClicked", "eventItemClicked(I)V");
    }

    @Override
    public final Object invoke(Object p1) {
        // A non-Number argument throws ClassCastException here. Fractional numbers are cut down by
        // intValue.
        int color = ((Number) p1).intValue();

        PelviNiaFragment frg = (PelviNiaFragment) this.receiver;
        frg.eventItemClicked(color);

        return Unit.INSTANCE;
    }
}

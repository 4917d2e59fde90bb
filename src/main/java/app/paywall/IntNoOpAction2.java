/*
 * Shared stateless Integer callback that ignores its argument and returns Unit; reuse INSTANCE
 * rather than allocating.
 */
package app.paywall;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class IntNoOpAction2 extends lambda.ArityFunction implements Function1<Integer, Unit> {
   public static final IntNoOpAction2 INSTANCE = new IntNoOpAction2();

   public IntNoOpAction2() {
      super(1);
   }

   @Override
   public final Unit invoke(Integer num) {
      return Unit.INSTANCE;
   }
}

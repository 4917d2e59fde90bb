/*
 * Shared stateless callback that ignores both Integer arguments and returns Unit; reuse INSTANCE
 * rather than allocating.
 */
package app.zalrato;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class NoOpIntPairAction extends kotlin.jvm.internal.Lambda<Unit> implements Function2<Integer, Integer, Unit> {
   public static final NoOpIntPairAction INSTANCE = new NoOpIntPairAction();

   public NoOpIntPairAction() {
      super(2);
   }

   @Override
   public final Unit invoke(Integer first, Integer second) {
      return Unit.INSTANCE;
   }
}

/*
 * A single shared one-argument function that takes a boxed int, unboxes it and returns Unit with
 * no other effect.
 */
package app.pagedetail;

import jvmsupport.ArityFunction;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NoOpIntConsumer extends ArityFunction implements Function1 {

  /**
   * It holds no state, so this one instance is reused everywhere.
   */
  public static final NoOpIntConsumer INSTANCE = new NoOpIntConsumer();

  public NoOpIntConsumer() { super(1); }

  @Override
  public final Object invoke(Object obj) {
      ((Number) obj).intValue();
      return Unit.INSTANCE;
  }
}

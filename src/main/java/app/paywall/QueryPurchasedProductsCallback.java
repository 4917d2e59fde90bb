/*
 * Adapts a Purchase callback into a Boolean one: each call forwards true when a purchase is
 * present and false when it is null.
 */
package app.paywall;

import com.android.billingclient.api.Purchase;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class QueryPurchasedProductsCallback extends kotlin.jvm.internal.Lambda<Unit> implements Function1<Purchase, Unit> {
   public final Function1<Boolean, Unit> callback;

   public QueryPurchasedProductsCallback(Function1<? super Boolean, Unit> function1) {
      super(1);
      // The cast narrows the wildcard type so invoke can pass a Boolean directly.
      this.callback = (Function1<Boolean, Unit>) function1;
   }

   @Override
   public final Unit invoke(Purchase purchase) {
      this.callback.invoke(Boolean.valueOf(purchase != null));
      return Unit.INSTANCE;
   }
}

/*
 * Integer callback bound to an AccountFragment; each call ignores the number, refreshes the
 * fragment's premium badge and returns Unit.
 */
package app.account;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AccountLoadedAction extends kotlin.jvm.internal.Lambda<Unit> implements Function1<Integer, Unit> {
   public final AccountFragment fragment;

   public AccountLoadedAction(AccountFragment accountFragment) {
      // Arity 1 matches the single Integer parameter that invoke accepts.
      super(1);
      this.fragment = accountFragment;
   }

   @Override
   public final Unit invoke(Integer num) {
      AccountFragment.Companion companion = AccountFragment.Companion;
      this.fragment.updatePremiumBadge();
      return Unit.INSTANCE;
   }
}

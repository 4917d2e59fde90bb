/*
 * Boolean callback bound to an AccountFragment; each call ignores the flag, refreshes the
 * fragment's premium badge and returns Unit.
 */
package app.account;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AccountSignOutAction extends kotlin.jvm.internal.Lambda<Unit> implements Function1<Boolean, Unit> {
   public final AccountFragment fragment;

   public AccountSignOutAction(AccountFragment accountFragment) {
      // Arity 1 matches the single Boolean parameter that invoke accepts.
      super(1);
      this.fragment = accountFragment;
   }

   @Override
   public final Unit invoke(Boolean bool) {
      AccountFragment.Companion companion = AccountFragment.Companion;
      this.fragment.updatePremiumBadge();
      return Unit.INSTANCE;
   }
}

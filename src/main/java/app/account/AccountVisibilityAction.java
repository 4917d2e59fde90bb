/*
 * Boolean callback bound to an AccountFragment; each call ignores the flag, refreshes the
 * fragment's account section and returns Unit.
 */
package app.account;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AccountVisibilityAction extends kotlin.jvm.internal.Lambda<Unit> implements Function1<Boolean, Unit> {
   public final AccountFragment fragment;

   public AccountVisibilityAction(AccountFragment accountFragment) {
      // Arity 1 matches the single Boolean parameter that invoke accepts.
      super(1);
      this.fragment = accountFragment;
   }

   @Override
   public final Unit invoke(Boolean bool) {
      AccountFragment.Companion companion = AccountFragment.Companion;
      this.fragment.updateAccountSection();
      return Unit.INSTANCE;
   }
}

/*
 * A Kotlin function object for the no-argument PaywallSettings constructor; invoke returns a new
 * PaywallSettings on every call, and PaywallSettings.Companion passes INSTANCE to SingletonHolder.
 */
package com.jalnerex.android.obrerel.ui.paywall;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class PaywallSettingsFactory extends FunctionReferenceImpl implements Function0 {
   public static final PaywallSettingsFactory INSTANCE = new PaywallSettingsFactory();

   public PaywallSettingsFactory() {
      // The arguments give arity 0, owner PaywallSettings, and the constructor name and JVM
      // signature.
      super(0, PaywallSettings.class, "<init>", "<init>()V", 0);
   }

   @Override
   public final Object invoke() {
      return new PaywallSettings();
   }
}

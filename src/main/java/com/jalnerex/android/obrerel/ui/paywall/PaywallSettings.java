package com.jalnerex.android.obrerel.ui.paywall;

import org.jetbrains.annotations.NotNull;

import app.player.SingletonHolder;

public final class PaywallSettings {
  public boolean active;

  public static PaywallSettings getInstance() {
    return companion.getInstance();
  }

  public static PaywallSettings current() {
    return companion.getInstance();
  }

  @NotNull
  public static final PaywallSettings.Companion companion = new PaywallSettings.Companion();

  /**
   * Holder whose single instance is built by PaywallSettingsFactory, a no-argument constructor
   * call.
   */
  public static final class Companion extends SingletonHolder<PaywallSettings> {
    public Companion() {
      super(PaywallSettingsFactory.INSTANCE);
    }
  }
}

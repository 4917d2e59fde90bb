package com.jalnerex.android.obrerel.ui.paywall;

import org.jetbrains.annotations.NotNull;

import app.player.SingletonHolder;

public final class PaywallSettings {
  public boolean active;

  /** Read as ProStatus.isProActive by the board limit. */
  public boolean isProActive() {
    return active;
  }

  public static PaywallSettings getInstance() {
    return companion.getInstance();
  }

  public static PaywallSettings current() {
    return companion.getInstance();
  }

  @NotNull
  public static final PaywallSettings.Companion companion = new PaywallSettings.Companion();

  /** The holder under the name the board detail's trial-expired callback reads. */
  @NotNull
  public static final PaywallSettings.Companion Companion2 = companion;

  /** The holder as the board detail's content-type lambda reads it (PaywallSettings.Companion.getInstance()). */
  @NotNull
  public static final PaywallSettings.Companion Companion = companion;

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
